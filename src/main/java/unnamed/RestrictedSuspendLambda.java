/*
 * Base for coroutine lambdas restricted to EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendLambda extends ContinuationBase {

  public RestrictedSuspendLambda(Continuation completion) {
    super(completion);
    // A null completion is accepted, while any completion with another context throws
    // IllegalArgumentException.
    if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
      Errors.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
      throw null;
    }
  }

  @Override
  public final CoroutineContext getContext() {
    // Always reports the empty context, whatever the completion.
    return EmptyCoroutineContext.INSTANCE;
  }
}
