package unnamed;

public final class DebugTags {
    public static final DebugTags INSTANCE = new DebugTags();
    /**
     * The tag is Log2's simple name, not this class's name.
     */
    public static final String TAG = Log2.class.getSimpleName();
}
