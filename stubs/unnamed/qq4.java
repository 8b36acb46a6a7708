// Stand-in: Compose's DrawChildContainer (the view holding an AndroidComposeView's child views) under the renamed name qq4 (bundled library code).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class qq4 extends FrameLayout {
    public qq4(Context context) {
        super(context);
    }
}
