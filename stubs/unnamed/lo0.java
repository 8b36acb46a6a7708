// Stand-in: Compose's Constraints functions under the renamed name lo0 (bundled library code). The stand-in's constraints long (standin.compose.LinearMeasure) holds the max width in the high 32 bits and the max height in the low 32 bits; its minimums are 0. h maxWidth, g maxHeight, j minWidth, i minHeight, a copy, l toString.
package unnamed;

public final class lo0 {
    private lo0() {
    }

    public static int h(long constraints) {
        return (int) (constraints >>> 32);
    }

    public static int g(long constraints) {
        return (int) constraints;
    }

    public static int j(long constraints) {
        return 0;
    }

    public static int i(long constraints) {
        return 0;
    }

    /** copy$default(constraints, minWidth, maxWidth, minHeight, maxHeight, mask): masked arguments keep the constraint's own value. */
    public static long a(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        int width = (mask & 2) != 0 ? h(constraints) : maxWidth;
        int height = (mask & 8) != 0 ? g(constraints) : maxHeight;
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    public static String l(long constraints) {
        int width = h(constraints);
        int height = g(constraints);
        return "Constraints(minWidth = 0, maxWidth = " + (width == Integer.MAX_VALUE ? "Infinity" : String.valueOf(width))
                + ", minHeight = 0, maxHeight = " + (height == Integer.MAX_VALUE ? "Infinity" : String.valueOf(height)) + ')';
    }
}
