/*
 * Answers in three steps on a click: it stops the given ringtone, runs the activity's
 * stopPlayback, and puts CallEndFragment in place of whatever is in call_container.
 */
package listeners;

import android.media.Ringtone;
import android.view.View;

import com.obtania.boboiboy.fakecall.prankdail.R;
import com.obtania.boboiboy.fakecall.prankdail.Ui.IncomingCallActivity_boboiboy;

import app.callscreen.CallEndFragment;

/**
 * Answers the call: stops the ring and the vibration and shows the answered-call screen.
 */
public class AttendClickListener implements View.OnClickListener {
    public final IncomingCallActivity_boboiboy activity;
    public final Ringtone ringtone;

    public AttendClickListener(IncomingCallActivity_boboiboy activity, Ringtone ringtone) {
        this.activity = activity;
        this.ringtone = ringtone;
    }

    @Override
    public void onClick(View view) {
        ringtone.stop();
        activity.stopPlayback();
        // commit schedules the fragment swap rather than running it at once.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.call_container, new CallEndFragment())
                .commit();
    }
}
