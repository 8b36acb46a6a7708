/*
 * An interface with cancellation by cause, iteration through a FrameReader, a no-argument k, and
 * two calls that each take a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface lj4 {
    void h(CancellationException cause);

    FrameReader iterator();

    Object k();

    Object s(Continuation continuation);

    Object x(zi0 continuation);
}
