package ads.task;

// Stand-in for the ads service (not rebuilt).
import com.google.android.gms.internal.ads.ch;

public class PlayerAdapter {
    public ch listener;
}
