package ads.task;

// Stand-in for the ads service (not rebuilt).
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    public final FlagStore flags = new FlagStore();
}
