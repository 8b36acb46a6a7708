// Stand-in: Compose's AndroidViewsHandler under the renamed name oe (bundled library code): the hosted views by layout node (xh2).
package unnamed;

public class oe {
    private final java.util.HashMap<xh2, ie> layoutNodeToHolder = new java.util.HashMap<>();

    public java.util.HashMap<xh2, ie> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }
}
