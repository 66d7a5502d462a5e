package wrapper;

// Stand-in for the ads service (not rebuilt).
public final class ObjectHandles {
    public static Object unwrap(ObjectHandle handle) {
        return handle.value;
    }
}
