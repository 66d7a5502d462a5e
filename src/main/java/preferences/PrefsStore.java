package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's saved settings: caller name and number, call tune, recording and vibration.
 */
public class PrefsStore {
    public final SharedPreferences sharedPreferences;

    public PrefsStore(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Vibration is on until the user turns it off.
     */
    public boolean isVibrateEnabled() {
        return sharedPreferences.getBoolean("is_Vibrate", true);
    }
}
