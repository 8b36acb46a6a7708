// Stand-in: Compose's AndroidComposeView as the owner of layout nodes under the readable name AndroidOwnerView (bundled library
// code); one with AndroidComposeView: its layout nodes by semantics id, the autofill visibility tracker and the rect manager.
// The stand-in's compositions sit in standin.compose.Host.ComposeView; nothing makes one.
package unnamed;

public class AndroidOwnerView extends AndroidComposeView implements NodeOwner {
    private final androidx.collection.MutableIntObjectMap<Object> layoutNodes = new androidx.collection.MutableIntObjectMap<>();
    private final RectManager rectManager = new RectManager();
    public AutofillTracker autofillTracker;
    public int changesApplied;

    public androidx.collection.MutableIntObjectMap<Object> getLayoutNodes() {
        return layoutNodes;
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    /** onEndApplyChanges: the end of a batch of layout node changes. */
    public void onEndApplyChanges() {
        changesApplied++;
    }

    /** Compose's RectManager: the nodes whose bounds must be recomputed. */
    public static final class RectManager {
        public final java.util.LinkedHashSet<Object> dirty = new java.util.LinkedHashSet<>();

        public void update(Object layoutNode, boolean reused) {
            dirty.add(layoutNode);
        }
    }
}
