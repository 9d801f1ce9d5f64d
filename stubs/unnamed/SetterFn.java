package unnamed;

import android.view.View;

/** Stands in for the UI toolkit's setter of one property of a layout node. */
public interface SetterFn {
    void set(View node, Object value);
}
