package unnamed;

/** An entry of RequestRegistry's second kind (a signal waiting to be given). */
public final class PendingSignal {
}
