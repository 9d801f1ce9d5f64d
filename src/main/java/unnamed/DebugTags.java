package unnamed;

public final class DebugTags {
    public static final DebugTags INSTANCE = new DebugTags();
    /**
     * The tag is LogHelper's simple name, not this class's name.
     */
    public static final String TAG = LogHelper.class.getSimpleName();
}
