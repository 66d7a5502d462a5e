package ads.task;

// Stand-in for the ads service (not rebuilt).
public class ScanResult {
    public int visibleCount;
    public int textCount;
}
