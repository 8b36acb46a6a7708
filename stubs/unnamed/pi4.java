// Stand-in: OkHttp's connection-pool cleanup task under the renamed name pi4 (bundled library code): its pool and name.
package unnamed;

public final class pi4 {
    public final u91 pool;
    public final String name;

    public pi4(u91 pool, String name) {
        this.pool = pool;
        this.name = name;
    }
}
