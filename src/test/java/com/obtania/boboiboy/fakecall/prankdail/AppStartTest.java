/*
 * Boots the app under Robolectric the way a new process would, then checks what the launcher
 * screen shows. launchController first calls freshProcess, which resets static state by reflection
 * and reruns Application.onCreate. It then registers the androidx startup provider, resolves the
 * launcher activity from the manifest and builds it with the launcher intent. words walks the view
 * tree to collect the shown text. Other tests call launch, launchController and freshProcess so
 * that each one starts from the same cleared state.
 */
package com.obtania.boboiboy.fakecall.prankdail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import ads.loader.AdMobInterstitialHolder;
import ads.loader.InterstitialManager;

import com.obtania.boboiboy.fakecall.prankdail.Ui.ApplicaitonClass;

import com.google.android.gms.internal.ads.i9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as the system does: the manifest's Application, its startup provider, then the
 * launcher activity; prints what the first screen shows. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the launcher through the manifest, as the system would, on a fresh process. */
    public static Activity launch() {
        return launchController().get();
    }

    public static ActivityController<? extends Activity> launchController() {
        freshProcess();
        // Registers the startup InitializationProvider under this authority and runs it.
        // freshProcess has already nulled AppInitializer's instance, so the provider's
        // initializers run again here.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obtania.boboiboy.fakecall.prankdail.androidx-startup");
        ApplicaitonClass app = ApplicationProvider.getApplicationContext();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving ACTION_MAIN plus CATEGORY_LAUNCHER, limited to this package, picks whichever
        // activity the manifest marks as launcher. The test therefore follows the manifest rather
        // than naming a class.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        assertNotNull("no launcher in the manifest", launcher);
        // Gives the intent an explicit component, so the built activity receives the launcher
        // intent and not a bare one.
        main.setClassName(app, launcher.activityInfo.name);
        try {
            // setup drives the activity through create, start, postCreate, resume and visible. On
            // return it is on screen and has been reported resumed to the Application.
            return Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Static state survives between tests here: this puts back what a new process starts with (no
     * ads loaded, nothing initialized, the process lifecycle created and unobserved), then runs Application.onCreate
     * against it.
     */
    public static void freshProcess() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Nulling the two singleton instances makes the next access build new ones. Zeroed
        // counters, pauseSent and stopSent set to true, and an empty observer map give the process
        // owner the state of a process with no started activity and no observers.
        try {
            set(i9.class, null, "instance", null);
            set(AppInitializer.class, null, "sInstance", null);
            set(ProcessLifecycleOwner.class, owner, "startedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "resumedCounter", 0);
            set(ProcessLifecycleOwner.class, owner, "pauseSent", true);
            set(ProcessLifecycleOwner.class, owner, "stopSent", true);
            set(LifecycleRegistry.class, registry, "observerMap", new FastSafeIterableMap<>());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Set after the observer map is replaced, so no observer left over from an earlier test
        // sees this move; CREATED is where a process owner sits before any activity starts.
        registry.setCurrentState(Lifecycle.State.CREATED);
        // The ad holders keep a loaded ad and a retry count in static fields. Clearing them makes
        // each test load ads from scratch, and onCreate runs after all of this so it sees the
        // reset state.
        AdMobInterstitialHolder.interstitialAd = null;
        InterstitialManager.interstitialAd = null;
        InterstitialManager.retryAttempts = 0;
        ((ApplicaitonClass) ApplicationProvider.getApplicationContext()).onCreate();
    }

    /**
     * Writes a possibly private field by reflection; pass null as on for a static field. A missing
     * name throws NoSuchFieldException, which freshProcess turns into an AssertionError.
     */
    private static void set(Class<?> cls, Object on, String name, Object value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(on, value);
    }

    /** The words of the screen: each text, and each image's description. */
    public static List<String> words(View view) {
        List<String> out = new ArrayList<>();
        // Walks depth-first in child order, so the list follows the layout order. A visible
        // TextView, including any Button, adds its text, and a hidden one adds nothing. An
        // ImageView adds only its content description. A group's own visibility isn't checked, so
        // children of a hidden group are still read.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(words(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void appStartsOnTheMainScreen() {
        // launch leaves the first activity resumed, so the Application's currentActivity should
        // already point at it.
        Activity first = launch();
        ApplicaitonClass app = (ApplicaitonClass) first.getApplication();
        List<String> shown = words(first.findViewById(android.R.id.content));
        System.out.println("First screen: " + first.getClass().getSimpleName() + " " + shown);

        assertEquals(MainActivity_boboi.class, first.getClass());
        // A non-null appOpenAdManager is taken as the sign that onCreate ran on this Application
        // object.
        assertNotNull("Application.onCreate ran", app.appOpenAdManager);
        assertEquals(first, app.currentActivity);
        // containsAll ignores order and extra entries, so other labels or ad text on the screen
        // don't fail the test.
        assertTrue(shown.containsAll(List.of("Voice call prank", "Video call prank", "Chat prank")));
    }
}
