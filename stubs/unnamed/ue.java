// Stand-in: Compose's Animatable (the Float one, Animatable(initialValue)) under the renamed name ue (bundled library code): the one Animatable class chain (AnimatedValue <- Listener2 <- ue).
package unnamed;

public class ue extends Listener2 {
    public ue(float initialValue) {
        super(initialValue, null, null, 0);
    }
}
