// Stand-in: kotlinx's CancellableContinuation role under the renamed name FrameWriter (bundled library code; a merged name: Handle's writer side shares it).
package unnamed;

import kotlin.coroutines.Continuation;

public interface FrameWriter {
    /** resume(value): a waiting continuation goes on with value (Result.success is the value itself). */
    @SuppressWarnings("unchecked")
    default void resume(Object value) {
        ((Continuation<Object>) this).resumeWith(value);
    }
}
