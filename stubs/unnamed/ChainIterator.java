package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the language library's generated-sequence iterator: the first value comes from the
 * seed supplier, each later one from the callback applied to the one before, and a null ends it.
 */
public final class ChainIterator implements Iterator {
    private final PairIterable sequence;
    private Object nextValue;
    private boolean started;
    private boolean ready;

    public ChainIterator(PairIterable sequence) {
        this.sequence = sequence;
    }

    private void advance() {
        if (!ready) {
            if (!started) {
                nextValue = sequence.supplier.get();
                started = true;
            } else if (nextValue != null) {
                nextValue = sequence.callback.invoke(nextValue);
            }
            ready = true;
        }
    }

    @Override
    public boolean hasNext() {
        advance();
        return nextValue != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return nextValue;
    }
}
