// Stand-in: Compose's NullableInputConnectionWrapperApi21..25 under the readable name DelegatingInputConnection (bundled library code): forwards to delegate until the connection closes.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

/**
 * One class serves every API level in this stub, while Compose picks an Api21, Api24 or Api25
 * subclass by the device's level, so there the API 24 and 25 methods, such as
 * deleteSurroundingTextInCodePoints and commitContent, are forwarded only on devices that have
 * them.
 */
public class DelegatingInputConnection implements InputConnection {
    /** Null once the connection is closed. */
    public InputConnection delegate;
    private final Callbacks callbacks;

    public DelegatingInputConnection(InputConnection delegate, Callbacks callbacks) {
        this.delegate = delegate;
        this.callbacks = callbacks;
    }

    /** disposeDelegate: closes the delegate once and tells the callback. */
    public final void disposeDelegate() {
        InputConnection connection = delegate;
        if (connection != null) {
            // Called at every API level in this stub; Compose's wrapper calls closeConnection only
            // from its API 24 variant and closes nothing below that level, where the method does
            // not exist.
            connection.closeConnection();
            callbacks.onConnectionClosed(this);
        }
        delegate = null;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        InputConnection c = delegate;
        return c != null ? c.getTextBeforeCursor(n, flags) : null;
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        InputConnection c = delegate;
        return c != null ? c.getTextAfterCursor(n, flags) : null;
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        InputConnection c = delegate;
        return c != null ? c.getSelectedText(flags) : null;
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        InputConnection c = delegate;
        return c != null ? c.getCursorCapsMode(reqModes) : 0;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        InputConnection c = delegate;
        return c != null ? c.getExtractedText(request, flags) : null;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        InputConnection c = delegate;
        return c != null && c.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection c = delegate;
        return c != null && c.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        InputConnection c = delegate;
        return c != null && c.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        InputConnection c = delegate;
        return c != null && c.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        InputConnection c = delegate;
        return c != null && c.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        InputConnection c = delegate;
        return c != null && c.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        InputConnection c = delegate;
        return c != null && c.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        InputConnection c = delegate;
        return c != null && c.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        InputConnection c = delegate;
        return c != null && c.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        InputConnection c = delegate;
        return c != null && c.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        InputConnection c = delegate;
        return c != null && c.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        InputConnection c = delegate;
        return c != null && c.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        InputConnection c = delegate;
        return c != null && c.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        InputConnection c = delegate;
        return c != null && c.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        InputConnection c = delegate;
        return c != null && c.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        InputConnection c = delegate;
        return c != null && c.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        InputConnection c = delegate;
        return c != null && c.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        InputConnection c = delegate;
        return c != null && c.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public Handler getHandler() {
        InputConnection c = delegate;
        return c != null ? c.getHandler() : null;
    }

    @Override
    public void closeConnection() {
        if (delegate != null) {
            disposeDelegate();
        }
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputConnection c = delegate;
        return c != null && c.commitContent(inputContentInfo, flags, opts);
    }
}
