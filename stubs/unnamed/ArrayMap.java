package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/** Stands in for the collection library's array map: keys and values in two parallel arrays, the first length slots in use. */
public final class ArrayMap {
    public Object[] keys = new Object[4];
    public Object[] valuesArray = new Object[4];
    public int length;
    /** Once set, every change fails in checkIsMutable. */
    public boolean readOnly;

    public int indexOfKey(Object key) {
        for (int i = 0; i < length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    /** True when every element is an entry whose key is present with an equal value. */
    public boolean containsAllEntries(Collection entries) {
        for (Object element : entries) {
            if (!(element instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) element;
            int index = indexOfKey(entry.getKey());
            if (index < 0 || !Objects.equals(valuesArray[index], entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the mapping at index; the later ones move down by one. */
    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, length - index - 1);
        System.arraycopy(valuesArray, index + 1, valuesArray, index, length - index - 1);
        length--;
        keys[length] = null;
        valuesArray[length] = null;
    }

    public void clear() {
        checkIsMutable();
        Arrays.fill(keys, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        length = 0;
    }

    public boolean isEmpty() {
        return length == 0;
    }
}
