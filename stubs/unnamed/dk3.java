// Stand-in: Compose's Modifier.Node under the renamed name dk3 (bundled library code); L0 is shouldAutoInvalidate.
package unnamed;

public abstract class dk3 {
    public boolean isAttached;
    /** isAttached under the minified name (the stand-in attaches no nodes, so both stay false). */
    public boolean s;

    public boolean L0() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** node (the node itself; ModifierNodeBase keeps its own). */
    public dk3 getF() {
        return this;
    }

    /** kindSet */
    public int getH() {
        return 0;
    }

    /** aggregateChildKindSet */
    public int getI() {
        return 0;
    }

    /** child */
    public dk3 getK() {
        return null;
    }
}
