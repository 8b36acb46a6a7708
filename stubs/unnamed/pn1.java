// Stand-in: AndroidX core's ProviderResourceEntry under the renamed name pn1 (bundled library code): the requests, fetch strategy and timeout, system family name.
package unnamed;

public final class pn1 extends mn1 {
    public final java.util.List a;
    public final int b;
    public final int c;
    public final String d;

    public pn1(java.util.List requests, int strategy, int timeout, String systemFontFamilyName) {
        this.a = requests;
        this.b = strategy;
        this.c = timeout;
        this.d = systemFontFamilyName;
    }
}
