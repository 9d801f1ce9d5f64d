package unnamed;

import java.util.Arrays;

/** Stands in for the UI toolkit's growable array of nodes, used as a stack by traversals. */
public final class NodeStack {
    public LayoutNode[] content;
    public int size;

    public NodeStack(LayoutNode[] content) {
        this.content = content;
    }

    public void add(LayoutNode node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = node;
    }

    public LayoutNode removeAt(int index) {
        final LayoutNode removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
