// Stand-in: Compose animation's ContentTransform under the renamed name fp0 (bundled library code): enter, exit, zIndex, size transform.
package unnamed;

public class fp0 {
    public final oe1 targetContentEnter;
    public final vg1 initialContentExit;
    public final float targetContentZIndex;
    public final m75 sizeTransform;

    public fp0(oe1 enter, vg1 exit, float zIndex, m75 sizeTransform) {
        this.targetContentEnter = enter;
        this.initialContentExit = exit;
        this.targetContentZIndex = zIndex;
        this.sizeTransform = sizeTransform;
    }
}
