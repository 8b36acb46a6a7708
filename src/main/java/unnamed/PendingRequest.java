package unnamed;

/**
 * Both fields are mutable and stay null until assigned.
 */
public final class PendingRequest {

    public String tag;

    public RequestState state;
}
