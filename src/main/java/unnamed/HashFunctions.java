package unnamed;

/** The hash functions of the cipher suites; DEFAULT is the suite 0x0001 hash, SHA-256. */
public final class HashFunctions {
    public static final HashFunction DEFAULT = data -> Digests.hash(data);

    private HashFunctions() {
    }
}
