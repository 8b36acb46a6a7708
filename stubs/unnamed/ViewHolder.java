// Stand-in: Compose's AndroidViewHolder under the readable name ViewHolder (bundled library code): a view group that hosts a
// platform view (getView) for a layout node, with the owner, the last on-screen location and the window insets it saw. The
// stand-in renderer adds platform views itself; nothing makes a ViewHolder.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class ViewHolder extends FrameLayout {
    public View view;
    public Object owner;
    public final int[] location = new int[2];
    /** The position in root at the last layout (an Offset). */
    public long lastKey;
    public WindowInsetsCompat insetsHolder;

    public ViewHolder(Context context) {
        super(context);
    }

    public View getView() {
        return view;
    }

    /** The insets to hand to the hosted view: the ones received (the stand-in does not inset by position). */
    public WindowInsetsCompat insetsFor(WindowInsetsCompat insets) {
        return insets;
    }
}
