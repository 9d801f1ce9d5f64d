package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

/**
 * Stands in for the UI toolkit's composer. It renders straight into Android views: it keeps a
 * stack of parent view groups (a node is a vertical LinearLayout) and the groups opened on it.
 * Each rendering starts from an empty tree, so it remembers nothing from an earlier one.
 */
public class ComposeContext {
    public final Context context;
    /** Always true: every rendering inserts its nodes into a fresh tree. */
    public final boolean inserting = true;
    public long compositeKeyHash;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<Integer> groupDepths = new ArrayDeque<>();

    public ComposeContext(ViewGroup root) {
        this.context = root.getContext();
        this.parents.push(root);
    }

    /** The view group that new views go into. */
    public ViewGroup node() {
        return parents.peek();
    }

    public void emit(View view) {
        node().addView(view);
    }

    /** Adds the group and makes it the parent of what follows, until its group ends. */
    public void push(ViewGroup group) {
        emit(group);
        parents.push(group);
    }

    public boolean shouldExecute(int changed, boolean parametersChanged) {
        // Ignores both arguments, where the toolkit's composer runs the body only when parameters
        // changed or skipping is off.
        return inserting;
    }

    /** Nothing was rendered ahead of this point in a fresh tree, so there is nothing to skip. */
    public void skipToGroupEnd() {
    }

    public void startDefaults() {
        groupDepths.push(parents.size());
    }

    public void startReplaceGroup(int key) {
        // endGroup never takes the key back out of the hash as the toolkit does when a group ends,
        // so the hash only grows with each group.
        compositeKeyHash = compositeKeyHash * 31 + key;
        groupDepths.push(parents.size());
    }

    /** Closes the innermost group, and with it every node opened inside it. */
    public void endGroup(boolean node) {
        int depth = groupDepths.pop();
        while (parents.size() > depth) {
            parents.pop();
        }
    }

    public void createNode(NodeConstructor constructor) {
        push(constructor.create(context));
    }

    /** A fresh tree holds no node to reuse, so a new one is made. */
    public void useNode() {
        createNode(ComposeNodes.constructor);
    }

    public LocalsMap currentCompositionScope() {
        return new LocalsMap(context);
    }

    /** A fresh tree has no remembered value yet. */
    public Object rememberedValue() {
        return RememberMarkers.EMPTY;
    }

    /** Nothing is kept past this rendering. */
    public void updateRememberedValue(Object value) {
    }

    /** Every value is new to a fresh tree. */
    public boolean changed(Object value) {
        return true;
    }
}
