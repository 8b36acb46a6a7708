// Stand-in: a minified class under the name r53, only as the owner of the state machine ResultContinuation22 (the suspend call it resumes); no implementation is in the tree.
package unnamed;

import kotlin.coroutines.Continuation;

public interface r53 {
    Object a(Continuation continuation);
}
