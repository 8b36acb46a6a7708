/*
 * Wraps a TextView's input connection so that deletions first go to
 * ContentHelper2.deleteSpansAround on the view's editable text. They reach the wrapped connection
 * only when that helper returns false. The constructor reports the editor info to DebugHelper when
 * it is configured.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class MonitoredInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final ContentHelper2 helper;

    public MonitoredInputConnection(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        // false makes the wrapper non-mutable, so its target stays the given connection.
        super(inputConnection, false);
        this.helper = new ContentHelper2();
        this.textView = textView;
        if (DebugHelper.isConfigured()) {
            DebugHelper.get().updateEditorInfo(editorInfo);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable text = this.textView.getEditableText();
        ContentHelper2 contentHelper2 = this.helper;
        contentHelper2.getClass();
        return ContentHelper2.deleteSpansAround(this, text, i, i2, false) || super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable text = this.textView.getEditableText();
        ContentHelper2 contentHelper2 = this.helper;
        contentHelper2.getClass();
        // Same as the method above, except the helper is told the counts are in code points.
        return ContentHelper2.deleteSpansAround(this, text, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
