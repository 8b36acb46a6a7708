// Stand-in: Compose's infiniteRepeatable(animation) under the readable name LoopSpec (bundled library code).
package unnamed;

public class LoopSpec {
    public final TimedSpec animation;

    public LoopSpec(TimedSpec animation) {
        this.animation = animation;
    }
}
