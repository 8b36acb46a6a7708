package unnamed;

import kotlin.Unit;

/**
 * The key's copy button (ComposeLambdaDispatcher, kind 26): puts the npub on the clipboard and marks
 * it copied, which shows the "copied" note and the check icon.
 */
public final class CapturingAction implements ActionCallback {
    public final ClipboardHandle clipboard;
    public final String text;
    public final vm3 copied;
    public final int kind;

    public CapturingAction(ClipboardHandle clipboard, String text, vm3 copied, int kind) {
        this.clipboard = clipboard;
        this.text = text;
        this.copied = copied;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.clipboard.setText(this.text);
        this.copied.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
