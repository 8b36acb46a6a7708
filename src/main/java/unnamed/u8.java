/*
 * Fills the AccessibilityNodeInfo for host from view d and layout node e. It hides the node when
 * semantics.q() is true, sets the parent id from an ancestor layout node, and adds
 * traversal-before and traversal-after links looked up in semantics.E and semantics.F.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class u8 extends h1 {
    public final g9 d;
    public final xh2 e;
    public final g9 f;

    public u8(g9 view, xh2 layoutNode, g9 parentView) {
        this.d = view;
        this.e = layoutNode;
        this.f = parentView;
    }

    @Override
    public final void c(View host, y1 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(host, nodeInfo);

        g9 view = this.d;
        o9 semantics = view.x;

        if (semantics.q()) {
            nodeInfo.setVisibleToUser(false);
        }

        // Nearest ancestor that carries semantics becomes the parent node.
        xh2 layoutNode = this.e;
        xh2 uSemanticsNode = layoutNode.u();
        Integer parentId = null;
        while (uSemanticsNode != null) {
            if (uSemanticsNode.J.d(8)) {
                break;
            }
            uSemanticsNode = uSemanticsNode.u();
        }

        // For example, ancestor id 5 with root id 1 gives 5, while an ancestor equal to the root,
        // or no ancestor at all, gives -1. pid != rootId unboxes pid, so the ids are compared by
        // value.
        Integer pid = uSemanticsNode != null ? uSemanticsNode.g : null;
        if (pid != null) {
            int rootId = view.getSemanticsOwner().a().g;
            parentId = pid != rootId ? pid : -1;
        } else {
            parentId = -1;
        }

        info.b = parentId;
        g9 parentView = this.f;
        // With -1, setParent makes parentView itself the parent rather than one of its virtual
        // children.
        nodeInfo.setParent(parentView, parentId);

        int semanticsNodeId = layoutNode.g;

        int beforeId = semantics.E.d(semanticsNodeId);
        // A lookup result of -1 means no link. A holder view found by p93.T is linked directly;
        // otherwise the id is used as a virtual child of parentView. The after block below does
        // the same with F and H.
        if (beforeId != -1) {
            ie holder = p93.T(view.getAndroidViewsHandler$ui_release(), beforeId);
            if (holder != null) {
                nodeInfo.setTraversalBefore(holder);
            } else {
                nodeInfo.setTraversalBefore(parentView, beforeId);
            }
            g9.a(view, semanticsNodeId, nodeInfo, semantics.G);
        }

        int afterId = semantics.F.d(semanticsNodeId);
        if (afterId != -1) {
            ie holder = p93.T(view.getAndroidViewsHandler$ui_release(), afterId);
            if (holder != null) {
                nodeInfo.setTraversalAfter(holder);
            } else {
                nodeInfo.setTraversalAfter(parentView, afterId);
            }
            g9.a(view, semanticsNodeId, nodeInfo, semantics.H);
        }
    }
}
