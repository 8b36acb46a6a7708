package unnamed;

/** The group-call signalling message "candidate": one ICE candidate line (CandidateSerializer2). */
public final class CandidateValue implements SignalMessage {
    public final String candidate;

    public CandidateValue(String candidate) {
        this.candidate = candidate;
    }

    /** Deserialization constructor: bit 0 of seen is set when "candidate" was read; it is required. */
    public CandidateValue(int seen, String candidate) {
        if ((seen & 1) != 1) {
            TableInfoReader.throwMissingFields(seen, 1, CandidateSerializer2.INSTANCE.getDescriptor());
            throw null;
        }
        this.candidate = candidate;
    }
}
