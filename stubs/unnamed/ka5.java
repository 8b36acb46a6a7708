// Stand-in: Compose's SpanStyle defaults under the renamed name ka5 (bundled library code).
package unnamed;

public final class ka5 {
    private ka5() {
    }

    /** DefaultFontSize: 14.sp. */
    public static final long a = gn5.sp(14);
    /** DefaultLetterSpacing: 0.sp. */
    public static final long b = gn5.sp(0);
    /** DefaultBackgroundColor: Color.Transparent (packed). */
    public static final long c = 0L;
    /** DefaultColorForegroundStyle: Color.Black. */
    public static final am5 d = am5.of(0xFF000000L << 32);
}
