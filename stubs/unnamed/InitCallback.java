package unnamed;

/** Stands in for the emoji library's load callback: when loading ends it reapplies the view's emoji. */
public final class InitCallback {
    public final StyledEditText view;

    public InitCallback(StyledEditText view) {
        this.view = view;
    }

    /** Called once with the state loading ended in (1 loaded, 2 failed). */
    public void onLoadFinished(int loadState) {
        SpannableWatcher.reapplySpans(view, loadState);
    }
}
