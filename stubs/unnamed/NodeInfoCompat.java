// Stand-in: AndroidX Core's AccessibilityNodeInfoCompat under the readable name NodeInfoCompat (bundled library code): wraps the platform node info.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
