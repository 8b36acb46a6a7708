// Stand-in: appcompat's MenuBuilder under the renamed name ja3 (bundled library code); hands on to the served class.
package unnamed;

import android.content.Context;

public class ja3 extends androidx.appcompat.view.menu.MenuBuilder {
    public ja3(Context context) {
        super(context);
    }
}
