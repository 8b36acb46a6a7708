// Stand-in: Compose's LayoutModifierNodeWithPassThroughIntrinsics under the renamed name ha2 (bundled library code): a
// Modifier.Node that measures (h, as ph2); O0 is its onAttach.
package unnamed;

public abstract class ha2 extends dk3 implements ph2 {
    protected ha2(int kind) {
    }

    /** onAttach under the minified name. */
    public void O0() {
    }

    @Override
    public void onAttach() {
        O0();
    }
}
