package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Stands in for the UI toolkit's composer. It renders straight into Android views: it keeps a
 * stack of parent view groups (a node is a vertical LinearLayout), the groups opened on it, and
 * the remembered values of one rendering. Each rendering starts from an empty tree.
 */
public class ComposeContext {
    public final Context context;
    /** Always true: every rendering inserts its nodes into a fresh tree. */
    public final boolean inserting = true;
    public long compositeKeyHash;
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private final ArrayDeque<Integer> groupDepths = new ArrayDeque<>();
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;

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
        return inserting || parametersChanged || changed != 0;
    }

    /** Nothing was rendered ahead of this point in a fresh tree, so there is nothing to skip. */
    public void skipToGroupEnd() {
    }

    public void startDefaults() {
        groupDepths.push(parents.size());
    }

    public void startReplaceGroup(int key) {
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

    public Object rememberedValue() {
        Object value = slot < slots.size() ? slots.get(slot) : RememberMarkers.EMPTY;
        slot++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        while (slots.size() < slot) {
            slots.add(RememberMarkers.EMPTY);
        }
        slots.set(slot - 1, value);
    }

    /** True when the value differs from the one remembered in this slot, which it then replaces. */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }
}
