package unnamed;

/** The owner whose suspend apply(value, amount, completion) SuspendWithFloat re-enters; no implementation is in the tree. */
public interface FloatTarget {
    Object apply(Object value, float amount, kotlin.coroutines.Continuation completion);
}
