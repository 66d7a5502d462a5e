package appset;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

// Stand-in for the ads service (not rebuilt): where the app set ID and its expiry are kept.
public class AppSetIdStore {
    // How long an ID stays valid after its last use; the stand-in's choice.
    static final long LIFETIME_MS = TimeUnit.DAYS.toMillis(365);

    public Context context;

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    // -1 when no expiry is stored.
    public long getExpiryTime() {
        return getPreferences(context).getLong("app_set_id_expiry_time", -1L);
    }

    public static void updateExpiry(Context context) throws AppSetIdException {
        long expiry = System.currentTimeMillis() + LIFETIME_MS;
        if (!getPreferences(context).edit().putLong("app_set_id_expiry_time", expiry).commit()) {
            throw new AppSetIdException("Failed to store the app set ID expiry time.");
        }
    }
}
