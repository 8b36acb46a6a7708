package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/**
 * The two actions under a shown value (SettingsPanelContent: the wallet's top-up request): kind 1
 * copies the value to the clipboard, kind 2 hands it to another app as plain text.
 */
public final class ValueAction implements ActionCallback {
    public final Context context;
    public final String value;
    public final int kind;

    public ValueAction(Context context, String value, int kind) {
        this.context = context;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        if (this.kind == 1) {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(UiStrings.copyLabel.resolve(), this.value));
            }
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, this.value);
            Intent chooser = Intent.createChooser(send, null);
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
        return Unit.INSTANCE;
    }
}
