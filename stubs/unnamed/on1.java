// Stand-in: AndroidX core's FontFileResourceEntry under the renamed name on1 (bundled library code).
package unnamed;

public final class on1 {
    public final int a;
    public final int b;
    public final int c;
    public final String d;
    public final String e;
    public final boolean f;

    public on1(int weight, int ttcIndex, int resourceId, String fileName, String variationSettings, boolean italic) {
        this.a = weight;
        this.b = ttcIndex;
        this.c = resourceId;
        this.d = fileName;
        this.e = variationSettings;
        this.f = italic;
    }
}
