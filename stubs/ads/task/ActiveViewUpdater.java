package ads.task;

// Stand-in for the ads service (not rebuilt).
public class ActiveViewUpdater {
    public ViewEventClient client;
}
