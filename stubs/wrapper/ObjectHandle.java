package wrapper;

// Stand-in for the ads service (not rebuilt): an object handed across the service's boundary.
public final class ObjectHandle {
    final Object value;

    public ObjectHandle(Object value) {
        this.value = value;
    }
}
