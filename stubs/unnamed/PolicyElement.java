// Stand-in: the CoroutineExceptionHandler of Ktor's SilentSupervisor under the renamed name PolicyElement (bundled
// library code): with Policy.STANDARD a failure that reaches it is dropped.
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PolicyElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Policy policy;
    public final int flags;

    public PolicyElement(Policy policy, int flags) {
        super(CoroutineExceptionHandler.Key);
        this.policy = policy;
        this.flags = flags;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
