// Stand-in: Material3's shape tokens under the renamed holder x55 (bundled library code): a(token, composer) is the theme's shape for the token. The stand-in's surfaces are plain views, so every token is one rectangle.
package unnamed;

public final class x55 {
    private static final s55 RECTANGLE = new s55() {
    };

    private x55() {
    }

    public static s55 a(int token, qr1 composer) {
        return RECTANGLE;
    }
}
