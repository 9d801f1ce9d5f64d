/*
 * Presents an ArrayMap as a collection of either its entries (kind 0) or its keys (any other
 * kind), and works directly on the map's own arrays. Size, emptiness and clear go straight to the
 * map, and iteration gives a MapIterator over the same map with mode 0 or 1. Adding is never
 * supported, while the single-element and bulk removals call the map's checkIsMutable first. The
 * single-element removals then delete by the index that indexOfKey returns. The view holds only a
 * reference, so removals through it change the map itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Entry view (kind 0) or key view (other kinds) of an {@link ArrayMap}.
 */
public final class MapView extends BaseCollection {

    /**
     * This is fixed at construction, and MapIterator receives 0 for entries and 1 for every other
     * kind.
     */
    public final int kind;
    public final ArrayMap map;

    public MapView(ArrayMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                return map.length;
            }
            default: {
                return map.length;
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            // The cast and getClass run before the throw, so null raises NullPointerException and
            // a non-entry raises ClassCastException instead of UnsupportedOperationException.
            case 0: {
                ((Map.Entry) element).getClass();
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        // The null check on the argument comes before the kind switch and before any mutability
        // check, so a null collection fails with NullPointerException in either view.
        elements.getClass();
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                map.clear();
                break;
            }
            default: {
                map.clear();
                break;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0: {
                // An entry matches only when its key is present and the stored value equals its
                // value; Objects.equals lets two null values match. A non-entry object is never
                // contained.
                boolean isEntry = element instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) element;
                    int index = map.indexOfKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        found = Objects.equals(values[index], entry.getValue());
                    }
                }
                return found;
            }
            default: {
                return map.containsKey(element);
            }
        }
    }

    @Override
    public boolean containsAll(Collection elements) {
        switch (kind) {
            case 0: {
                elements.getClass();
                return map.containsAllEntries(elements);
            }
            default: {
                return super.containsAll(elements);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0: {
                return map.isEmpty();
            }
            default: {
                return map.isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                return new MapIterator(map, 0);
            }
            default: {
                return new MapIterator(map, 1);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0: {
                if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // A non-entry returns false without the mutability check. An entry whose key
                    // exists but whose value differs is left in place and returns false.
                    map.checkIsMutable();
                    int index = map.indexOfKey(entry.getKey());
                    if (index >= 0) {
                        Object[] values = map.valuesArray;
                        if (Objects.equals(values[index], entry.getValue())) {
                            map.removeAt(index);
                            return true;
                        }
                    }
                }
                return false;
            }
            default: {
                map.checkIsMutable();
                // A negative index means the key is absent, so the map stays unchanged and the
                // call returns false.
                int index = map.indexOfKey(element);
                if (index < 0) {
                    return false;
                }
                map.removeAt(index);
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        elements.getClass();
        switch (kind) {
            case 0: {
                map.checkIsMutable();
                return super.removeAll(elements);
            }
            default: {
                map.checkIsMutable();
                return super.removeAll(elements);
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        elements.getClass();
        switch (kind) {
            case 0: {
                map.checkIsMutable();
                return super.retainAll(elements);
            }
            default: {
                map.checkIsMutable();
                return super.retainAll(elements);
            }
        }
    }
}
