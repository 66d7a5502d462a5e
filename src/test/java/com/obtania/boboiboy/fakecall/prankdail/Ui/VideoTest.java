/*
 * Robolectric tests of the video prank screens. The first test starts from the main screen. There
 * the video screen opens the call at once, or for a delayed call starts the ringing service only
 * after the main looper runs, and the service's timer then opens the incoming call screen. The
 * other two tests build the call activity directly with registered cameras and fire its surface
 * listener by hand. They check that the front camera is previewed and released on pause, that no
 * camera opens without permission, and that a failed session setup only shows a toast.
 */
package com.obtania.boboiboy.fakecall.prankdail.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.view.TextureView;

import com.obtania.boboiboy.fakecall.prankdail.AppStartTest;
import com.obtania.boboiboy.fakecall.prankdail.R;
import com.obtania.boboiboy.fakecall.prankdail.Services.MyService_boboiboy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ads.loader.AdMobInterstitialHolder;
import app.callscreen.CameraSessionCallback;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void delayedVideoPrankShowsTheInterstitialThenTheServiceRingsAfterTheDelay() {
        Activity main = AppStartTest.launch();
        // Lets the work posted at launch run, so the interstitial is loaded before the
        // delayed-call button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the first interstitial loaded", AdMobInterstitialHolder.interstitialAd);
        main.findViewById(R.id.btn_video_call).performClick();
        // Under Robolectric the main activity only records the intent it started, so the video
        // screen is built from that intent by hand.
        VideoMainActivity_boboiboy video = Robolectric.buildActivity(VideoMainActivity_boboiboy.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        video.findViewById(R.id.btn_video_call_now).performClick();
        // getNextStartedActivity consumes the recorded intent, so each check sees only what the
        // click just before it started.
        assertEquals(VideoCallActivity_boboiboy.class.getName(),
                shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        video.findViewById(R.id.btn_five_sec).performClick();
        assertEquals(5000, video.timeMillis);
        assertEquals("5 Sec set", ShadowToast.getTextOfLatestToast());
        // Nothing is started at the click itself; the service start appears only after the main
        // looper has run its pending work.
        assertNull("the ad shows first", shadowOf(video).getNextStartedService());
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(video).getNextStartedService();
        assertEquals(MyService_boboiboy.class.getName(), start.getComponent().getClassName());
        // The delay travels as an int extra in milliseconds, whereas the voice screen sends a
        // long.
        assertEquals(5000, start.getIntExtra("timesec", 0));

        // The service is created by hand from the captured intent; startCommand(0, 1) passes no
        // flags and start id 1.
        Robolectric.buildService(MyService_boboiboy.class, start).create().startCommand(0, 1);
        Application app = video.getApplication();
        // Activities started from the service's context are recorded on the application's shadow.
        // Advancing 4999 ms and then 1 ms pins the call to exactly 5000 ms after the command.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(IncomingCallActivity_boboiboy.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        video.findViewById(R.id.iv_back_arrow).performClick();
        assertTrue(video.isFinishing());
    }

    /**
     * Registers a camera under the given id with only LENS_FACING set, which is what the
     * activity's choice between front and back is tested on.
     */
    private static void addCamera(Context context, String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf((CameraManager) context.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, characteristics);
    }

    /**
     * Camera work runs on the activity's background thread and its results come back through the
     * main looper, so the two are idled in turn. Three rounds cover opening the device and
     * configuring the session; a longer chain of hops would be left pending.
     */
    private static void idleCamera(VideoCallActivity_boboiboy call) {
        for (int i = 0; i < 3; i++) {
            shadowOf(call.backgroundThread.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void videoCallPreviewsTheFrontCameraAndClosesItWhenLeft() {
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The back camera is registered first, so the check on id "1" shows that the camera is
        // chosen by facing, not by order.
        addCamera(app, "0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera(app, "1", CameraCharacteristics.LENS_FACING_FRONT);
        ActivityController<VideoCallActivity_boboiboy> controller = Robolectric.buildActivity(VideoCallActivity_boboiboy.class).setup();
        VideoCallActivity_boboiboy call = controller.get();
        TextureView texture = call.findViewById(R.id.texture_view);
        // The test fires the activity's listener directly with a 640x480 size to start opening the
        // camera.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        idleCamera(call);

        assertEquals("1", call.cameraDevice.getId());
        assertNotNull("preview running", call.captureSession);
        assertEquals(Integer.valueOf(CaptureRequest.CONTROL_MODE_AUTO), call.previewRequestBuilder.get(CaptureRequest.CONTROL_MODE));

        // Pausing must close the device and clear the field; a null cameraDevice is what shows
        // this.
        controller.pause();
        assertNull(call.cameraDevice);
    }

    @Test
    public void cameraPermissionIsAskedAndAFailedConfigurationIsToldToTheUser() {
        VideoCallActivity_boboiboy call = Robolectric.buildActivity(VideoCallActivity_boboiboy.class).setup().get();
        // Without a grant, setup requests CAMERA as its first requested permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(call).getLastRequestedPermission().requestedPermissions[0]);
        ((TextureView) call.findViewById(R.id.texture_view)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        idleCamera(call);
        // Even with the surface ready and both loopers idled, no device opens while the permission
        // is missing.
        assertNull("no camera without permission", call.cameraDevice);

        // The callback is called directly with a null session; the asserts show it only toasts and
        // leaves the activity running.
        new CameraSessionCallback(call).onConfigureFailed(null);
        assertEquals("Configuration change", ShadowToast.getTextOfLatestToast());
        assertFalse(call.isFinishing());
    }
}
