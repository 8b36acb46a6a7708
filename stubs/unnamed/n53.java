// Stand-in: a minified class under the name n53, only as the owner of the state machine ResultContinuation3 (the suspend call it resumes); no implementation is in the tree.
package unnamed;

import kotlin.coroutines.Continuation;

public interface n53 {
    Object W(Object arg, Continuation continuation);
}
