/*
 * Drives a camera2 preview onto the layout's TextureView. Opening needs three things at once: the
 * background handler started in onResume, a SurfaceTexture from the TextureView, and the CAMERA
 * permission. openCamera checks all three and is called from onResume, onSurfaceTextureAvailable
 * and the permission result, so whichever of these arrives last opens the camera. stateCallback
 * then stores the device and builds the preview session, and onPause undoes this by closing the
 * device, releasing the surface and stopping the thread.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.obtania.boboiboy.fakecall.prankdail.R;

import java.util.Collections;

import app.callscreen.CameraSessionCallback;

/**
 * The fake video call: the camera's preview (the front camera where there is one) through camera2.
 */
public class VideoCallActivity_boboiboy extends AppCompatActivity implements TextureView.SurfaceTextureListener {
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder previewRequestBuilder;
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    public SurfaceTexture previewTexture;
    public Surface previewSurface;

    /**
     * Its callbacks run on backgroundHandler's thread. On a disconnect or an error the device is
     * closed and cleared, so a later openCamera is not stopped by its non-null check.
     */
    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        ((TextureView) findViewById(R.id.texture_view)).setSurfaceTextureListener(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, which opens the camera, because
            // openCamera returns early while the permission is missing.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh thread is made on each resume, since onPause quits the previous one. It must
        // exist before openCamera runs, which returns early without a handler.
        backgroundThread = new HandlerThread("Camera Background");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // If the texture isn't available yet, onSurfaceTextureAvailable opens the camera once it
        // is.
        if (previewTexture != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // The device is closed before its callback thread is quit. Clearing the fields lets the
        // next onResume reopen through openCamera's checks.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        backgroundThread.quitSafely();
        backgroundThread = null;
        backgroundHandler = null;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && previewTexture != null) {
            openCamera();
        }
    }

    public void openCamera() {
        // Returns without effect when a device is already held, when no background handler exists
        // (outside resume), or when CAMERA isn't granted.
        if (cameraDevice != null || backgroundHandler == null
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            // Falls back to the first listed camera, and the loop switches to the first
            // front-facing one. For example, ids "0" (back) and "1" (front) open "1". LENS_FACING
            // may be null, and the check skips such a camera.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraId = id;
                    break;
                }
            }
            manager.openCamera(cameraId, stateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public void createCameraPreview() {
        try {
            // A new Surface wraps the current previewTexture each time, and onPause releases it.
            // The preview request and the session both target only this surface; session setup
            // continues in CameraSessionCallback.
            previewSurface = new Surface(previewTexture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);
            cameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new CameraSessionCallback(this), backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        previewTexture = surface;
        openCamera();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself. Clearing the
        // field keeps onResume from opening the camera onto it.
        previewTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
