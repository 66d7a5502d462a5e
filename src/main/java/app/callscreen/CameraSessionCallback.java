/*
 * Receives the camera2 capture session state for the video call screen: once the session is
 * configured, it is stored in the activity and a repeating preview request in auto control mode is
 * started, while a failed configuration only shows a toast.
 */
package app.callscreen;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.widget.Toast;

import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoCallActivity_boboiboy;

public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final VideoCallActivity_boboiboy activity;

    @Override
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Toast.makeText(this.activity, "Configuration change", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        // If the activity's camera is already gone, the session is neither stored nor used.
        CameraDevice cameraDevice = activity.cameraDevice;
        if (cameraDevice == null) {
            return;
        }
        activity.captureSession = cameraCaptureSession;


        try {
            if (cameraDevice == null) {
                Log.e("AndroidCameraApi", "updatePreview error, return");
            }
            activity.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);

            // The repeating request keeps sending preview frames until it is replaced or stopped,
            // with callbacks run on the activity's background handler.
            activity.captureSession.setRepeatingRequest(activity.previewRequestBuilder.build(), null, activity.backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public CameraSessionCallback(VideoCallActivity_boboiboy activity) {
        this.activity = activity;
    }
}
