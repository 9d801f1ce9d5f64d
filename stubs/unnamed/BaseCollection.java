package unnamed;

import java.util.AbstractCollection;

/** Stands in for the language library's mutable collection base, whose size is read through getSize(). */
public abstract class BaseCollection extends AbstractCollection {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
