package unnamed;

/** The hash a fetched bundle must have (hex SHA-256; MultiStepContinuation case 9 compares it ignoring case). */
public final class ChecksumSpec {
    public final String expected;

    public ChecksumSpec(String expected) {
        this.expected = expected;
    }
}
