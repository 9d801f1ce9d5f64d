/*
 * Static helpers for a node table stored as five ints per group, and for a list of NodeOffset
 * entries ordered by location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class NodeUtils {
    public static final ComposeNode checkComposition(ComposeNode node) {
        // A null node also fails the instanceof test, so null is reported and thrown rather than
        // returned.
        if (!(node instanceof ComposeNode)) {
            node = null;
        }
        if (node == null) {
            ComposeErrors.report("Inconsistent composition");
            throw new IllegalStateExceptionCompat();
        }
        return node;
    }

    public static final int indexOfOrInsertion(final ArrayList list, final int location, final int size) {
        final int found = binarySearchOffsets(list, location, size);
        int index = found;
        if (found < 0) {
            // Converts a miss into its insertion point, so -2 becomes 1.
            index = -(found + 1);
        }
        return index;
    }

    // Negative locations are counted from the end; a miss returns -(insertion point + 1).
    public static final int binarySearchOffsets(final ArrayList list, final int location, final int size) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            int value;
            // Example with size 10 and locations [2, 5, -1]: -1 is read as 9, and searching for 4
            // misses between 2 and 5 and returns -2.
            if ((value = ((NodeOffset) list.get(mid)).location) < 0) {
                value += size;
            }
            final int cmp = Integer.compare(value, location);
            if (cmp < 0) {
                low = mid + 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public static final int countChildren(final int[] groups, final int group) {
        // Example: slot 4 holding 5 and slot 1 holding 0x30000000 give 5 + bitCount(3) = 7.
        return (groups[group * 5 + 4] + Integer.bitCount(groups[group * 5 + 1] >> 28));
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setDataLength(final int group, final int value, final int[] groups) {
        final int slot = group * 5 + 1;
        // Keeps the top six bits of slot 1 and replaces the rest with value, which must fit in the
        // low 26 bits.
        groups[slot] = (value | (groups[slot] & 0xFC000000));
    }
}
