// Stand-in: the platform defaults under the name Platform (bundled library code).
package unnamed;

public final class Platform {
    public static final Codec CODEC = new Codec();

    private Platform() {
    }
}
