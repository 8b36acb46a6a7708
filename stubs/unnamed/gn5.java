// Stand-in: Compose's TextStyle under the renamed name gn5 (bundled library code): a span style, b paragraph style, c platform style.
package unnamed;

public class gn5 implements TypeStyle {
    /** TextStyle.Default. */
    public static final gn5 d = new gn5(new ja5(16L, 0L, null), new p44(0L), null);

    public final ja5 a;
    public final p44 b;
    public final s94 c;

    public gn5(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
        this.c = platformStyle;
    }

    /** TextStyle(fontSize, fontWeight, lineHeight, color) as typographies build it; sizes are packed TextUnits. */
    public gn5(long color, long fontSize, vn1 fontWeight, long lineHeight) {
        this(new ja5(color, fontSize, fontWeight), new p44(lineHeight), null);
    }

    /** A TextUnit in sp (packed as Compose packs it). */
    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
