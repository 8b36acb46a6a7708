// Stand-in: Ktor's DefaultWebSocketSession as DelegatingScope (DelegatingClientWebSocketSession) forwards it, under
// the renamed name ScopeApi (bundled library code): the members it forwards, under its spellings.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.ReceiveChannel;

public interface ScopeApi {
    Object transform(Handler priority, Request handler);

    Object execute(Request handler);

    FrameWriter writer();

    void setDeadline(long budgetMs);

    long elapsed();

    CoroutineContext context();

    ReceiveChannel channel();
}
