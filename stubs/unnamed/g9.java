// Stand-in: Compose's AndroidComposeView under the renamed name g9 (bundled library code), as its accessibility delegate (u8) reads it: x the accessibility delegate, the semantics owner, the embedded Android views (oe).
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;


public class g9 extends FrameLayout {
    public final o9 x = new o9();
    private final SemanticsOwner semanticsOwner = new SemanticsOwner();
    private final oe androidViewsHandler = new oe();

    public g9(Context context) {
        super(context);
    }

    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** AndroidViewsHandler: the embedded Android views (ie) by layout node. */
    public oe getAndroidViewsHandler$ui_release() {
        return androidViewsHandler;
    }

    /** addExtraDataToAccessibilityNodeInfoHelper for the traversal keys: the node's traversal target id goes in the extras. */
    public static void a(g9 view, int id, AccessibilityNodeInfo info, String key) {
        o9.IntIdMap targets = key.equals(view.x.G) ? view.x.E : view.x.F;
        int target = targets.d(id);
        if (target != -1) {
            info.getExtras().putInt(key, target);
        }
    }

    /** SemanticsOwner: a() is the root node (the stand-in's composition sets it when it has one). */
    public static final class SemanticsOwner {
        public xh2 root;

        public xh2 a() {
            return root;
        }
    }
}
