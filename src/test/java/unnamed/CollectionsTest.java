/*
 * Checks the map views and small value types on plain objects. ArrayMap is filled by hand;
 * MapView's entry and key modes are then driven through contains, remove, retainAll and clear.
 * ObjectPair, Quadruple and ContextKey are checked for equals and hashCode agreeing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {
    /**
     * Fills keys and valuesArray in argument order, counting length up as it goes. The arguments
     * must alternate key and value: with 5 arguments the arrays get 2 slots, and the third key
     * would index past them.
     */
    private static ArrayMap map(Object... keysAndValues) {
        ArrayMap map = new ArrayMap();
        map.keys = new Object[keysAndValues.length / 2];
        map.valuesArray = new Object[keysAndValues.length / 2];
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.keys[map.length] = keysAndValues[i];
            map.valuesArray[map.length++] = keysAndValues[i + 1];
        }
        return map;
    }

    /**
     * Copies the view's iteration order into a list, so order can be checked with List.equals.
     */
    private static List<Object> list(MapView view) {
        List<Object> items = new ArrayList<>();
        for (Object item : view) {
            items.add(item);
        }
        return items;
    }

    @Test
    public void entryViewMatchesKeyAndValue() {
        ArrayMap map = map("a", 1, "b", 2, "c", null);
        // Kind 0 gives the entry view: an entry matches only when both its key and its value are
        // equal, and a null value matches a null value.
        MapView entries = new MapView(map, 0);
        assertTrue(entries.contains(new SimpleEntry<>("c", null)));
        assertFalse(entries.contains(new SimpleEntry<>("a", 2)));
        assertFalse(entries.contains("a"));
        assertTrue(entries.containsAll(List.of(new SimpleEntry<>("a", 1), new SimpleEntry<>("b", 2))));
        assertFalse(entries.remove(new SimpleEntry<>("a", 2)));
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        assertEquals(List.of(new SimpleEntry<>("b", 2), new SimpleEntry<>("c", null)), list(entries));
        assertEquals(2, entries.size());
        // The view can read, remove and clear, but not add; clearing it empties the backing map as
        // well.
        assertThrows(UnsupportedOperationException.class, () -> entries.add(new SimpleEntry<>("d", 4)));
        entries.clear();
        assertTrue(map.isEmpty());
        assertTrue(entries.isEmpty());
    }

    @Test
    public void keyViewRemovesThroughTheMap() {
        ArrayMap map = map("a", 1, "b", 2, "c", 3);
        MapView keys = new MapView(map, 1);
        assertTrue(keys.contains("b"));
        assertFalse(keys.remove("z"));
        assertTrue(keys.remove("b"));
        assertFalse(map.containsKey("b"));
        assertTrue(keys.retainAll(List.of("c")));
        assertEquals(List.of("c"), list(keys));
        // retainAll dropped "a" and kept "c", whose value 3 now sits in slot 0, so removals close
        // the gap in the arrays.
        assertEquals(3, map.valuesArray[0]);
        assertThrows(UnsupportedOperationException.class, () -> keys.add("d"));
        // With readOnly set, remove throws even for a key or entry that is absent, so the check
        // comes before any lookup.
        map.readOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> keys.remove("absent"));
        assertThrows(UnsupportedOperationException.class, () -> new MapView(map, 0).remove(new SimpleEntry<>("absent", 0)));
    }

    @Test
    public void valueTypesAgreeOnEqualsAndHashCode() {
        ObjectPair pair = new ObjectPair("a", null);
        assertEquals(pair, new ObjectPair("a", null));
        // A null component hashes as 0, so the pair hashes to 31 * "a".hashCode() + 0.
        assertEquals(31 * "a".hashCode(), pair.hashCode());
        assertNotEquals(pair, new ObjectPair("a", "b"));

        Element a = new Element();
        Element b = new Element();
        Quadruple quadruple = new Quadruple(a, b, a, b);
        assertEquals(quadruple, new Quadruple(a, b, a, b));
        assertEquals(((a.hashCode() * 31 + b.hashCode()) * 31 + a.hashCode()) * 31 + b.hashCode(), quadruple.hashCode());
        assertNotEquals(quadruple, new Quadruple(a, b, b, b));

        Context context = RuntimeEnvironment.getApplication();
        Store store = new Store();
        Options options = new Options();
        ContextKey key = new ContextKey(context, store, 5L, options);
        ContextKey same = new ContextKey(context, store, 5L, options);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new ContextKey(context, store, 6L, options));
        // A second Options built the same way still breaks equality.
        assertNotEquals(key, new ContextKey(context, store, 5L, new Options()));
    }
}
