package unnamed;

import android.view.View;

/** Stands in for the UI toolkit's block that runs on a layout node once its setters have run. */
public interface SetterBlock {
    void run(View node);
}
