// Stand-in: AndroidX's AccessibilityDelegateCompat under the renamed name h1 (bundled library code): a the platform delegate it starts from; c is onInitializeAccessibilityNodeInfo.
package unnamed;

import android.view.View;

public abstract class h1 {
    public final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    /** onInitializeAccessibilityNodeInfo(host, info) */
    public void c(View host, y1 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }
}
