// Stand-in: Compose's AndroidViewHolder under the renamed name ie (bundled library code): the view a layout node hosts.
package unnamed;

public class ie {
    public final android.view.View view;

    public ie(android.view.View view) {
        this.view = view;
    }
}
