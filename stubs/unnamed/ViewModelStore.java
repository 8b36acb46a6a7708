// Stand-in: androidx.lifecycle.ViewModelStore under the tree's name (bundled library code).
package unnamed;

/** The served store; the tree's activities hand out this type from getViewModelStore(). */
public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}
