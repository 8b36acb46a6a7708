// Stand-in: androidx.webkit's ApiFeature under the renamed name zg (bundled library code): a feature by id, on when the
// framework or the WebView APK supports it (b = isSupported). Robolectric's WebView supports neither (Feature).
package unnamed;

public class zg extends Feature {
    public final int kind;
    public final String internalName;

    public zg(int kind, String id, String internalName) {
        super(id);
        this.kind = kind;
        this.internalName = internalName;
    }

    /** isSupported(). */
    public boolean b() {
        return isEnabled() || isForcedOn();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isForcedOn() {
        return false;
    }
}
