// Stand-in: AndroidX core's FontRequest under the renamed name fn1 (bundled library code): provider authority and package, query, certificates, and the system/variation extras.
package unnamed;

public final class fn1 {
    public final String a;
    public final String b;
    public final String c;
    public final java.util.List d;
    public final String e;
    public final String f;

    public fn1(String authority, String providerPackage, String query, java.util.List certificates, String extra, String extra2) {
        this.a = authority;
        this.b = providerPackage;
        this.c = query;
        this.d = certificates;
        this.e = extra;
        this.f = extra2;
    }
}
