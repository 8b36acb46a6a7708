package unnamed;

import kotlin.coroutines.Continuation;

/** Something to wait for before a request is built: awaitReady suspends until it is ready. */
public interface Preparer {
    Object awaitReady(Continuation continuation);
}
