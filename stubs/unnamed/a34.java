// Stand-in: Compose's rememberOverscrollEffect under the renamed holder a34 (bundled library code).
package unnamed;

public final class a34 {
    private static final za NONE = new za();

    private a34() {
    }

    public static za a(qr1 composer) {
        return NONE;
    }
}
