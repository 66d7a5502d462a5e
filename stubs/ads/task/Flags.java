package ads.task;

// Stand-in for the ads service (not rebuilt): the settings DispatchTask reads, with defaults.
public final class Flags {
    public static final Flag<String> ATTRIBUTION_DESCRIPTION = new Flag<>("Ad");
    public static final Flag<Boolean> USE_OVERLAY_FALLBACK = new Flag<>(false);
    public static final Flag<Boolean> USE_HOST_SCALE_TYPE = new Flag<>(false);
    public static final Flag<Boolean> REPORT_VIDEO_METADATA = new Flag<>(false);
    // Name of the id resource under which a view's content tag is kept.
    public static final Flag<String> CONTENT_TAG_ID_NAME = new Flag<>("content_tag");
    public static final Flag<Long> ADAPTER_INIT_TIMEOUT_SECONDS = new Flag<>(30L);
}
