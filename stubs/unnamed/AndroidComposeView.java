// Stand-in: Compose's AndroidComposeView as the Owner a hosted view registers with (ViewAttachAction) under the readable name
// AndroidComposeView (bundled library code): its views handler (holders by layout node and back) and the relayout flag. The
// stand-in's compositions sit in standin.compose.Host.ComposeView; nothing makes one.
package unnamed;

import java.util.HashMap;

public class AndroidComposeView extends Owner {
    public boolean needsLayout;
    private final ViewsHandler viewsHandler = new ViewsHandler();

    public ViewsHandler getAndroidViewsHandler$ui_release() {
        return viewsHandler;
    }

    /** AndroidViewsHandler: the hosted views and the maps between them and their layout nodes. */
    public static final class ViewsHandler {
        private final HashMap<Object, Object> holderToLayoutNode = new HashMap<>();
        private final HashMap<Object, Object> layoutNodeToHolder = new HashMap<>();
        public final java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();

        public HashMap<Object, Object> getHolderToLayoutNode() {
            return holderToLayoutNode;
        }

        public HashMap<Object, Object> getLayoutNodeToHolder() {
            return layoutNodeToHolder;
        }

        public void addView(android.view.View view) {
            views.add(view);
        }
    }
}
