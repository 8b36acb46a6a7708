// Stand-in: Compose's ViewRootForTest-style attacher base under the readable name ViewAttacherBase (bundled library code):
// attachTo puts a host into a view group.
package unnamed;

public abstract class ViewAttacherBase {
    public abstract void attachTo(android.view.ViewGroup viewGroup);
}
