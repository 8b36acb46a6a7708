// Stand-in: kotlinx.coroutines' JobSupport (the members its child completion calls) under the renamed name ResumeOwner (bundled library code).
package unnamed;

public abstract class ResumeOwner {
    /** childCancelled: a child's cancellation reaches the parent; true when handled. */
    public abstract boolean cancelFromChild(Throwable cause);

    /** tryWaitForChild: waits for handle's child to complete before finishing with value; false when it already has. */
    public abstract boolean tryResume(ResumeState state, ParentJobHandle handle, Object value);

    /** afterCompletion with the final state. */
    public abstract void completeWith(Object finalState);

    /** finalizeFinishingState: the final state for state and the proposed value. */
    public abstract Object resultFor(ResumeState state, Object value);

    /** nextChild: the next child handle after handle, or null. */
    public static ParentJobHandle takeHandle(ParentJobHandle handle) {
        return handle == null ? null : handle.nextChild();
    }
}
