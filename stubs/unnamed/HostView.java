// Stand-in: Compose's AndroidComposeView as a platform view under the readable name HostView (bundled library code): the view
// that hosts a composition, starts its text toolbar's action mode and takes hosted views. The stand-in's compositions sit in
// standin.compose.Host.ComposeView; nothing makes a HostView.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }

    public boolean isAttached() {
        return isAttachedToWindow();
    }
}
