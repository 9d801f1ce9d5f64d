package unnamed;

import java.util.Iterator;

/** Stands in for the language library's lazy sequence: each iterator() walks it again. */
public interface ElementSequence {
    Iterator iterator();
}
