// Stand-in: Compose's Matrix (its 4x4 values) under the renamed name j83 (bundled library code).
package unnamed;

public final class j83 {
    public final float[] a;

    public j83(float[] a) {
        this.a = a;
    }
}
