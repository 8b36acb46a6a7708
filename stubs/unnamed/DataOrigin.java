// Stand-in: Coil's DataSource under the readable name DataOrigin (bundled library code): where a fetch result's
// bytes came from (the mode of a fetch result, CacheKey).
package unnamed;

public final class DataOrigin extends KeyMode {
    public static final DataOrigin MEMORY_CACHE = new DataOrigin("MEMORY_CACHE");
    public static final DataOrigin MEMORY = new DataOrigin("MEMORY");
    public static final DataOrigin DISK = new DataOrigin("DISK");
    public static final DataOrigin NETWORK = new DataOrigin("NETWORK");

    public final String name;

    private DataOrigin(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
