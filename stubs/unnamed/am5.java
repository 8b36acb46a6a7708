// Stand-in: Compose's TextForegroundStyle (a text colour) under the renamed name am5 (bundled library code).
package unnamed;

public interface am5 {
    /** The colour (packed); 16 is Unspecified. */
    long b();

    /** The brush of a brush foreground (none for a colour). */
    default nw c() {
        return null;
    }

    /** The foreground's alpha. */
    default float a() {
        return 1.0F;
    }

    static am5 of(long color) {
        return new Solid(color);
    }

    final class Solid implements am5 {
        final long color;

        Solid(long color) {
            this.color = color;
        }

        @Override
        public long b() {
            return color;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Solid && ((Solid) o).color == color;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color);
        }
    }
}
