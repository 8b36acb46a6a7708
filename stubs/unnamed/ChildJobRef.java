// Stand-in: kotlinx.coroutines' ChildJob under the renamed name ChildJobRef (bundled library code).
package unnamed;

public interface ChildJobRef {
    /** The parent job is cancelling: cancel this child with the parent's cause. */
    void cancelFromParent(ResumeOwner parent);
}
