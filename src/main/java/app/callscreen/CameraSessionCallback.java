package app.callscreen;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.widget.Toast;

import com.obtania.boboiboy.fakecall.prankdail.Ui.VideoCallActivity_boboiboy;

/**
 * Starts the repeating preview once the capture session is ready.
 */
public class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final VideoCallActivity_boboiboy activity;

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Toast.makeText(this.activity, "Configuration change", Toast.LENGTH_SHORT).show();
    }

    @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
        VideoCallActivity_boboiboy videoCallActivity_boboiboy = this.activity;
        CameraDevice cameraDevice = videoCallActivity_boboiboy.cameraDevice;
        // If the camera was closed before the session became ready, no request is sent.
        if (cameraDevice == null) {
            return;
        }
        // Stored before the request is sent, because the request is issued through this field.
        videoCallActivity_boboiboy.captureSession = cameraCaptureSession;


        try {
            if (cameraDevice == null) {
                Log.e("AndroidCameraApi", "updatePreview error, return");
            }
            // 1 is CONTROL_MODE_AUTO.
            videoCallActivity_boboiboy.previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, 1);

            // Frames repeat until the session is stopped. The null callback means per-frame
            // results are not observed. Work runs on backgroundHandler.
            videoCallActivity_boboiboy.captureSession.setRepeatingRequest(videoCallActivity_boboiboy.previewRequestBuilder.build(), null, videoCallActivity_boboiboy.backgroundHandler);
        } catch (CameraAccessException e) {
            // On an access error the preview is simply not started.
            e.printStackTrace();
        }
    }

    public CameraSessionCallback(VideoCallActivity_boboiboy videoCallActivity_boboiboy) {
        this.activity = videoCallActivity_boboiboy;
    }
}
