// Stand-in: Compose's AndroidClipboardManager under the name AndroidTextClipboard (bundled library code): n8 (the renamed AndroidClipboard) with the text setter.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class AndroidTextClipboard extends n8 {
    public AndroidTextClipboard(Context context) {
        super(context);
    }

    public void setText(RichText text) {
        manager.setPrimaryClip(ClipData.newPlainText("plain text", text.text));
    }
}
