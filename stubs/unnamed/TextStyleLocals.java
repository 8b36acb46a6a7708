// Stand-in: Compose's LocalTextStyle under the readable holder TextStyleLocals (bundled library code): the one local of the Material stand-in.
package unnamed;

public final class TextStyleLocals {
    private TextStyleLocals() {
    }

    public static final CompositionLocal LocalTextStyle = standin.material.Material.LOCAL_TEXT_STYLE;
}
