package unnamed;

import android.content.Context;
import android.widget.EditText;

/** Stands in for the emoji library's edit text, the view whose text the watcher processes. */
public class StyledEditText extends EditText {
    public StyledEditText(Context context) {
        super(context);
    }
}
