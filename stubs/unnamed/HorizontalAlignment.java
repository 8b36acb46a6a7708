// Stand-in: Compose's Arrangement.Horizontal/Vertical under the readable name HorizontalAlignment (bundled library code); START is Arrangement.Start (= Top), CENTER Arrangement.Center.
package unnamed;

public final class HorizontalAlignment implements standin.compose.Arrangement, Alignment {
    public static final HorizontalAlignment START = new HorizontalAlignment(-1f);
    public static final HorizontalAlignment CENTER = new HorizontalAlignment(0f);

    private final float bias;

    private HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public float bias() {
        return bias;
    }
}
