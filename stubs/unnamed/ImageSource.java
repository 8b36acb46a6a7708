// Stand-in: Coil's DataSource under the renamed name ImageSource (bundled library code).
package unnamed;

public enum ImageSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
