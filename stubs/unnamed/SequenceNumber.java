// Stand-in: a renamed value class of two ints packed in a long (high and low halves), as SequenceWindow uses it (bundled
// library code); what library it is is not in the tree.
package unnamed;

public final class SequenceNumber {
    public final long value;

    public SequenceNumber(long value) {
        this.value = value;
    }

    /** The pair packed: high in the upper 32 bits, low in the lower 32. */
    public static long of(long high, int low) {
        return (high << 32) | (low & 0xffffffffL);
    }
}
