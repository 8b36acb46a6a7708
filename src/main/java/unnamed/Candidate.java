/*
 * Signal payload that carries one candidate string. The constructor takes a bitmask of the fields
 * that were present and raises a missing-field error unless bit 0 is set. Equality and hash code
 * depend only on that string.
 */
package unnamed;

public final class Candidate implements SignalPayload {
    public static final CandidateCompanion Companion = new CandidateCompanion();
    public final String candidate;

    /**
     * Example: `seenFields` 1 or 3 passes the check, while 0 or 2 raises the missing-field error.
     */
    public Candidate(int seenFields, String candidate) {
        if (1 != (seenFields & 1)) {
            SupportUtils.missingFieldError(seenFields, 1, CandidateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.candidate = candidate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate other = (Candidate) obj;
        if (!Intrinsics_common.areEqual(candidate, other.candidate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return candidate.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.concatOf("Candidate(candidate=", candidate, ")");
    }
}
