package ads.task;

// Stand-in for the ads service (not rebuilt).
public class PlayerSettings {
    // Whether load failures go out as exceptions rather than errors.
    public boolean k;
}
