package ads.task;

// Stand-in for the ads service (not rebuilt).
import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
}
