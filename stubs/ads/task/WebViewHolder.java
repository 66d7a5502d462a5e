package ads.task;

// Stand-in for the ads service (not rebuilt).
import com.google.android.gms.internal.ads.th;

public class WebViewHolder {
    public th webView;
}
