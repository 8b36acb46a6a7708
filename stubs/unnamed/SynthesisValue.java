// Stand-in: Compose's FontSynthesis under the readable name SynthesisValue (bundled library code).
package unnamed;

public final class SynthesisValue {
    public final int value;

    public SynthesisValue(int value) {
        this.value = value;
    }
}
