package unnamed;

/** The hash a fetched bundle must have (hex SHA-256; MultiStepContinuation case 9 compares it ignoring case). */
public final class ChecksumSpec {
    public final String expected;
    /** The merged replaceable-event role (MapFunction kind 2 keeps the newest time of each m:a): kind, address, time. */
    public String m;
    public String a;
    public long n;
    /** The merged media-transfer role (BoundAction 28): the key of the transfer's entry in MarmotInboundProcessor's storage. */
    public String key;

    public ChecksumSpec(String expected) {
        this.expected = expected;
    }
}
