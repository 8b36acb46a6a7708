// Stand-in: Ktor's default I/O context for stream channels (Dispatchers.IO) under the name CodecOptions (bundled library code); DEFAULT hands dispatch on to the served Dispatchers.IO.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CodecOptions extends CoroutineDispatcher {
    public static final CodecOptions DEFAULT = new CodecOptions();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }
}
