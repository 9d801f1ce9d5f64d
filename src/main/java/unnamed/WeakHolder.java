/*
 * Holds an object weakly, so garbage collection can still reclaim it.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {

    public WeakHolder(Object referent) {
        super(referent);
    }
}
