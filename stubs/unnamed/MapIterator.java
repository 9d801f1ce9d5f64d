package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for the collection library's array-map iterator: mode 0 gives entries, mode 1 keys. */
public final class MapIterator implements Iterator {
    private final ArrayMap map;
    private final int mode;
    private int index;
    private int last = -1;

    public MapIterator(ArrayMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        // Each entry is an immutable copy, so its setValue throws UnsupportedOperationException,
        // unlike the library's array-map entries, which write the value back into the map.
        return mode == 0 ? new AbstractMap.SimpleImmutableEntry(map.keys[last], map.valuesArray[last]) : map.keys[last];
    }

    /** Removes the element last returned; the next one has moved into its slot. */
    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeAt(last);
        index = last;
        last = -1;
    }
}
