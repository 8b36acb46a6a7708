// Stand-in: Compose's TextFieldSelectionManager under the readable name SelectionManager (bundled library code): its owner
// (the text field's state) gives the value-change callback.
package unnamed;

public class SelectionManager {
    public final Owner owner;

    public SelectionManager(Owner owner) {
        this.owner = owner;
    }

    /** The field state the manager works for. */
    public interface Owner {
        Callback1 getCallback();
    }
}
