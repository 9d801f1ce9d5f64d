package unnamed;

import android.text.Spannable;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the emoji library's processor. Load states: 0 loading, 1 loaded, 2 failed, 3 not
 * yet asked to load. Once loaded, process puts an EmojiSpan over each emoji's two chars.
 */
public final class SpanProcessor {
    private static SpanProcessor instance;

    private final List<InitCallback> callbacks = new ArrayList<>();
    private int loadState = 3;
    private DataHolder repo;

    /** Makes a new processor, in state 3, the shared instance. */
    public static SpanProcessor init() {
        instance = new SpanProcessor();
        return instance;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static SpanProcessor getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SpanProcessor is not configured");
        }
        return instance;
    }

    public int getLoadState() {
        return loadState;
    }

    /** Ends loading, in state 1 with the given metadata or 2 without, and runs each waiting callback once. */
    public void finishLoading(DataHolder repo) {
        this.repo = repo;
        loadState = repo != null ? 1 : 2;
        List<InitCallback> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (InitCallback callback : waiting) {
            callback.onLoadFinished(loadState);
        }
    }

    /** Keeps the callback until loading ends; one already waiting is not added twice. */
    public void registerCallback(InitCallback callback) {
        // A callback registered after loading has ended waits here for a later finishLoading,
        // unlike EmojiCompat, which calls it at once with the current state.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Spans each known emoji lying wholly in [start, end). flags is unused: the callers pass 0. */
    public void process(Spannable text, int start, int end, int flags) {
        // Until loading succeeds, repo is null and this throws NullPointerException, unlike
        // EmojiCompat.process, which throws IllegalStateException when not yet loaded.
        char[] chars = repo.emojiCharArray;
        for (int i = start; i + 1 < end; i++) {
            for (int index = 0; index * 2 < chars.length; index++) {
                if (text.charAt(i) == chars[index * 2] && text.charAt(i + 1) == chars[index * 2 + 1]) {
                    text.setSpan(new EmojiSpan(new Rasterizer(repo, index)), i, i + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i++;
                    break;
                }
            }
        }
    }
}
