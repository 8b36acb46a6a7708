// Stand-in: Compose's lazy grid defaults under the renamed holder pj2 (bundled library code).
package unnamed;

public final class pj2 {
    public static final ej2 a = new ej2();

    private pj2() {
    }
}
