/*
 * Text watcher that reapplies spans to newly typed text through the SpanProcessor singleton.
 * onTextChanged acts only on edits that add text or replace it with an equal or longer span, not
 * in the editor preview, and only when the watcher is enabled and SpanProcessor is configured.
 * What it does depends on the processor's load state. reapplySpans reprocesses a whole EditText
 * and restores its selection, since processing can move the cursor.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SpannableWatcher
        implements TextWatcher {
    public final StyledEditText view;
    public boolean enabled;
    /**
     * Created the first time it is needed and reused, so later edits register the same callback
     * instead of creating new ones.
     */
    public InitCallback editHelper;

    public SpannableWatcher(StyledEditText view) {
        this.view = view;
        this.enabled = true;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        StyledEditText view = this.view;
        if ( ! view.isInEditMode()) {
            if (this.enabled && SpanProcessor.isConfigured()) {
                // Edits that shrink the text, such as deletions, are skipped. So is text that
                // cannot carry spans.
                if (before <= count && (cs instanceof Spannable)) {
                    // States 0 and 3 register the view's callback with the processor. State 1
                    // processes only the changed range, from start to start plus count. Every
                    // other state does nothing.
                    switch (SpanProcessor.getInstance().getLoadState()) {
                        case 0:
                        case 3:
                            SpanProcessor util = SpanProcessor.getInstance();
                            InitCallback helper = this.editHelper;
                            if (helper == null) {
                                helper = new InitCallback(this.view);
                                this.editHelper = helper;
                            }
                            util.registerCallback(helper);
                            break;
                        case 1:
                            Spannable spannable = (Spannable) cs;
                            SpanProcessor.getInstance().process(spannable, start, start + count, 0);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    /**
     * Acts only when reason is 1 and the view is attached to a window. The whole text, from 0 to
     * its length, is processed, with a length of 0 if the view has no editable text.
     */
    public static void reapplySpans(EditText view, int reason) {
        if (reason == 1 && view != null && view.isAttachedToWindow()) {
            Editable editable = view.getEditableText();
            // The selection is captured before processing, which may change the spans around it.
            int selStart = Selection.getSelectionStart(editable);
            int selEnd = Selection.getSelectionEnd(editable);
            int length;
            SpanProcessor util = SpanProcessor.getInstance();
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }
            util.process(editable, 0, length, 0);

            // Restores the full range when both ends are known, otherwise whichever single end is
            // non-negative.
            if (selStart >= 0 && selEnd >= 0) {
                Selection.setSelection(editable, selStart, selEnd);
            } else if (selStart >= 0) {
                Selection.setSelection(editable, selStart);
            } else if (selEnd >= 0) {
                Selection.setSelection(editable, selEnd);
            }
        }
    }
}
