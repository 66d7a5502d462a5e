package ads.task;

// Stand-in for the ads service (not rebuilt).
public final class ListCursor<E> {
}
