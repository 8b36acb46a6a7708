// Stand-in: AndroidX's AccessibilityNodeInfoCompat under the renamed name y1 (bundled library code): a the platform node info, b the parent's virtual id (-1: none).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class y1 {
    public final AccessibilityNodeInfo a;
    public int b = -1;

    public y1(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
