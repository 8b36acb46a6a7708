// Stand-in: Compose's Spacer under the readable holder Spacers (bundled library code); spacer is uf3.m.
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, ek3 modifier) {
        uf3.m(composer, modifier);
    }

    /**
     * A QR code image of text (the key sheet: "nostr:" + npub) in a square of size dp. The stand-in
     * shows a placeholder image whose content description is the encoded text.
     */
    public static void qrCode(String text, Object modifier, float size, Object composer, int changed, int defaults) {
        ek3 base = (defaults & 2) != 0 || !(modifier instanceof ek3) ? bk3.f : (ek3) modifier;
        standin.compose.Layouts.image(composer, standin.material.Icons.named("QrCode"), text,
                androidx.compose.foundation.layout.c.l(base, size), 16L, 0);
    }
}
