package runtime;

import android.content.Context;

import com.google.android.gms.internal.ads.ug;

// Stand-in for the ads service (not rebuilt): the service-wide objects.
public final class Services {
    public static final Services INSTANCE = new Services();

    public final ContextHolder contextHolder = new ContextHolder();
    public final ug errorReporter = new ug();
    public Clock clock = System::currentTimeMillis;

    public interface Clock {
        long now();
    }

    public static final class ContextHolder {
        public Context context;

        public Context getContext() {
            return context;
        }
    }
}
