// Stand-in: material's AndroidRippleIndicationInstance under the renamed name RippleNode (bundled library code); the plain views draw no ripple.
package unnamed;

import android.view.ViewGroup;

public final class RippleNode implements IndicationInstance {
    public final boolean bounded;
    public final float radius;
    public final DragStateHolder color;
    public final DragStateHolder alpha;
    public final ViewGroup view;

    public RippleNode(boolean bounded, float radius, DragStateHolder color, DragStateHolder alpha, ViewGroup view) {
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.alpha = alpha;
        this.view = view;
    }
}
