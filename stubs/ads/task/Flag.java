package ads.task;

// Stand-in for the ads service (not rebuilt): one setting and its current value.
public final class Flag<T> {
    public T value;

    public Flag(T value) {
        this.value = value;
    }
}
