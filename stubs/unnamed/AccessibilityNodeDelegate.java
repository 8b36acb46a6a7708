// Stand-in: Compose's accessibility delegate of a hosted view (AndroidViewHolder) under the readable name
// AccessibilityNodeDelegate (bundled library code): the platform's default delegate, with the owner and layout node it was
// made for.
package unnamed;

public class AccessibilityNodeDelegate extends androidx.core.view.AccessibilityDelegateCompat {
    public final AndroidComposeView owner;
    public final FocusModifier layoutNode;
    public final AndroidComposeView view;

    public AccessibilityNodeDelegate(AndroidComposeView owner, FocusModifier layoutNode, AndroidComposeView view) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.view = view;
    }
}
