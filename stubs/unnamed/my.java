// Stand-in: kotlinx.coroutines' ChannelIterator under the renamed name my (bundled library code): a is hasNext (true, false or COROUTINE_SUSPENDED), c is next.
package unnamed;

import kotlin.coroutines.Continuation;

public interface my {
    /** hasNext(continuation) */
    Object a(Continuation continuation);

    /** next() */
    Object c();
}
