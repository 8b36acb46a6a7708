// Stand-in: Compose's Locale under the renamed name lq2 (bundled library code): a is the platform locale.
package unnamed;

public final class lq2 {
    public final java.util.Locale a;

    public lq2(java.util.Locale locale) {
        this.a = locale;
    }
}
