// Stand-in: AndroidX core's FontFamilyFilesResourceEntry under the renamed name nn1 (bundled library code).
package unnamed;

public final class nn1 extends mn1 {
    public final on1[] a;

    public nn1(on1[] entries) {
        this.a = entries;
    }
}
