// Stand-in: Compose's GroupComponent (a vector group while drawing) under the renamed name mu1 (bundled library code): the UI stand-in shows vectors as plain shapes, so the tree is only kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class mu1 {
    /** The children in order (GroupComponent.children). */
    public final ArrayList children = new ArrayList();
    /** clipPathData and whether it changed. */
    public List f;
    public boolean g;
    /** name, scaleX, scaleY, and whether the matrix must be rebuilt. */
    public String k = "";
    public float l = 1.0f;
    public float m = 1.0f;
    public boolean n;
    /** Invalidations so far (a redraw request of the drawn vector). */
    public int invalidations;

    /** invalidate(). */
    public void c() {
        invalidations++;
    }

    /** insertAt(index, instance). */
    public void e(int index, Object instance) {
        if (index < children.size()) {
            children.set(index, instance);
        } else {
            children.add(instance);
        }
        c();
    }
}
