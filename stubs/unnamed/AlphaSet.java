// Stand-in: Compose Material's RippleAlpha under the readable name AlphaSet (bundled library code): the ripple's alpha when dragged, focused, hovered and pressed (the views draw no ripple).
package unnamed;

public final class AlphaSet {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public AlphaSet(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AlphaSet)) {
            return false;
        }
        AlphaSet o = (AlphaSet) other;
        return draggedAlpha == o.draggedAlpha && focusedAlpha == o.focusedAlpha && hoveredAlpha == o.hoveredAlpha && pressedAlpha == o.pressedAlpha;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha});
    }
}
