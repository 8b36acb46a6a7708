// Stand-in: Compose's AndroidClipboardManager under the readable name DefaultTextTarget (bundled library code): setText puts the text on the platform clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class DefaultTextTarget implements TextTarget {
    public final Context context;

    public DefaultTextTarget(Context context) {
        this.context = context;
    }

    @Override
    public void setText(Object text) {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("plain text", String.valueOf(text)));
        }
    }
}
