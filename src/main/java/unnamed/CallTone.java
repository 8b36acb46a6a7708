package unnamed;

/** The ringback tone effect (RingbackState: on or off). */
public interface CallTone extends CallAction {
}
