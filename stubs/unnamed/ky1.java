// Stand-in: the minified build's merged static class ky1 (bundled library code): o() = throw ClassCastException (a listener that is not the expected type), r(message) = throw UnsupportedOperationException. An abstract ky1 is also the target some appliers write to.
package unnamed;

public abstract class ky1 {
    public static void o() {
        throw new ClassCastException();
    }

    public static void r(String message) {
        throw new UnsupportedOperationException(message);
    }
}
