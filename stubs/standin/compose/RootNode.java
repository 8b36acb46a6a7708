// Stand-in (Compose renderer): the root layout node, whose view is the host the content is set into.
package standin.compose;

import android.view.ViewGroup;

public final class RootNode {
    private RootNode() {
    }

    /** A node showing its children inside host (e.g. the activity's content view). */
    public static Node create(ViewGroup host) {
        UiNode root = new UiNode() {
            @Override
            void sync(android.content.Context context) {
                for (UiNode child : children) {
                    child.sync(context);
                }
                ViewGroup group = (ViewGroup) view;
                boolean same = group.getChildCount() == children.size();
                for (int i = 0; same && i < children.size(); i++) {
                    same = group.getChildAt(i) == children.get(i).view;
                }
                if (!same) {
                    group.removeAllViews();
                    for (UiNode child : children) {
                        if (child.view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) child.view.getParent()).removeView(child.view);
                        }
                        group.addView(child.view);
                    }
                }
                for (UiNode child : children) {
                    ViewModifiers.applyLayoutParams(child, this);
                }
            }
        };
        root.view = host;
        root.viewKind = "root";
        return root;
    }
}
