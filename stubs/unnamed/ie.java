// Stand-in: Compose's AndroidViewHolder under the renamed name ie (bundled library code): the view a layout node hosts (itself a View, an accessibility traversal target).
package unnamed;

public class ie extends android.view.View {
    public final android.view.View view;

    public ie(android.view.View view) {
        super(view.getContext());
        this.view = view;
    }
}
