// Stand-in: Compose's AndroidClipboard under the renamed name n8 (bundled library code), over the platform ClipboardManager: a(entry) sets the clip.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class n8 implements TextClipboard {
    public final ClipboardManager manager;

    public n8(Context context) {
        this.manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** setClipEntry: the text as plain text. */
    public final void a(lg entry) {
        manager.setPrimaryClip(ClipData.newPlainText("plain text", entry.toString()));
    }
}
