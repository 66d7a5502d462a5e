package listeners;

import android.app.Activity;
import android.media.Ringtone;
import android.view.View;

/**
 * Declines the call: stops the ring and ends the call screen.
 */
public class RejectClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Ringtone ringtone;

    public RejectClickListener(Activity activity, Ringtone ringtone) {
        this.activity = activity;
        this.ringtone = ringtone;
    }

    @Override
    public void onClick(View view) {
        ringtone.stop();
        activity.finish();
    }
}
