package unnamed;

/** A payload of the call signalling (Candidate, ApplyAnswer). */
public interface SignalPayload {
}
