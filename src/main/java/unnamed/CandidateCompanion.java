package unnamed;

/** Candidate's companion: its serializer. */
public final class CandidateCompanion {
    public final CandidateSerializer serializer() {
        return CandidateSerializer.INSTANCE;
    }
}
