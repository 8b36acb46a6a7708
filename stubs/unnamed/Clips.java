// Stand-in: Compose's Modifier.clip and an icon accessor under the readable holder name Clips (bundled library code); the stand-in draws no clip shape.
package unnamed;

public final class Clips {
    private Clips() {
    }

    /** Modifier.clip(shape): the node keeps its bounds (no clipping in the stand-in). */
    public static standin.compose.ModifierImpl clip(ek3 modifier, Object shape) {
        return standin.compose.ModifierImpl.of(modifier);
    }

    public static IconImage actionIcon() {
        return standin.material.Icons.named("Clips.actionIcon");
    }
}
