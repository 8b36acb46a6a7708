// Stand-in: kotlinx.coroutines' ChannelIterator under the renamed name my (bundled library code): a is hasNext (true, false or COROUTINE_SUSPENDED), c is next.
package unnamed;

import kotlin.coroutines.Continuation;

public interface my {
    /** hasNext(continuation); the continuation is typed Object so the Kotlin state machines call it directly (not as a suspend call). */
    Object a(Object continuation);

    /** next() */
    Object c();
}
