package ads.task;

// Stand-in for the ads service (not rebuilt).
public final class FlagStore {
    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
