/*
 * Runnable that performs one deferred text action chosen by kind. Kind 0 passes the int and text
 * to the host's TextBuffer, creating it on first use. Kind 1 calls setText on the host, and the
 * TextView constructor's kind 2 applies a typeface with an int. recordUndo passes an edit to
 * DownloadContext.record only when the changes view is non-empty.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextViewAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int intValue;

    /**
     * Kind is fixed at 2 here, while the other constructor takes its kind from its last argument.
     */
    public TextViewAction(TextView captured, Typeface captured2, int captured3) {
        this.kind = 2;
        this.target = captured;
        this.payload = captured2;
        this.intValue = captured3;
    }

    /**
     * Field roles swap between constructors: here payload is the TextHost and target the text. The
     * TextView constructor stores the view in target and the typeface in payload.
     */
    public TextViewAction(TextHost captured, int captured2, CharSequence captured3, int captured4) {
        this.kind = captured4;
        this.payload = captured;
        this.intValue = captured2;
        this.target = captured3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.intValue;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                TextState state = ((TextHost) payload).textState;
                // The buffer is created on first use.
                if (state.buffer == null) {
                    state.buffer = new TextBuffer();
                }
                state.buffer.put(value, (CharSequence) target);
                return;
            }
            case 1: {
                ((TextHost) payload).setText(value, (CharSequence) target);
                return;
            }
            // Every kind other than 0 and 1 lands here and casts target to TextView and payload to
            // Typeface.
            default: {
                ((TextView) target).setTypeface((Typeface) payload, value);
                return;
            }
        }
    }

    /** ui3: TextUndoManager.recordChanges: an edit with changed ranges goes into the undo history. */
    public static void recordUndo(DownloadContext undo, ji5 before, ji5 after, InputSession changes, boolean merge) {
        // Nothing is recorded when the changes view has zero entries. Otherwise merge is passed to
        // record unchanged.
        if (((ElementVector) changes.view).size == 0) {
            return;
        }
        undo.record(before, after, merge);
    }
}
