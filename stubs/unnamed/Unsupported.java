// Stand-in: the throw helper Coil's key maker calls for a parameter or transformation it cannot key (bundled library code).
package unnamed;

public final class Unsupported {
    private Unsupported() {
    }

    public static Void fail() {
        throw new UnsupportedOperationException("not keyable");
    }
}
