package ads.task;

// Stand-in for the ads service (not rebuilt).
public class AdSettings {
    public boolean primaryEnabled;
    public boolean secondaryEnabled;

    public boolean isPrimaryEnabled() {
        return primaryEnabled;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }
}
