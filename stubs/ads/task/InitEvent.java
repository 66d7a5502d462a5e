package ads.task;

// Stand-in for the ads service (not rebuilt).
public class InitEvent {
    public final String name;
    public final int state;

    public InitEvent(String name, int state) {
        this.name = name;
        this.state = state;
    }
}
