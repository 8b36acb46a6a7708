/*
 * A one-argument callback whose work is chosen by kind, each branch linking a ViewHolder to a
 * FocusModifier node. Kind 0 registers the holder with an AndroidComposeView owner; kind 1 calls
 * IconCache.attach. Any other kind attaches after placement, marks the owner as needing layout and
 * re-sends window insets when the view moved.
 */
package unnamed;

import android.view.WindowInsets;
import kotlin.Unit;

public final class ViewAttachAction extends FunctionBase implements ActionHandler2 {
    public final int kind;
    public final FocusModifier node;
    public final ViewHolder view;

    public ViewAttachAction(ViewHolder viewHolder, FocusModifier focusModifier, int i) {
        super(1);
        this.kind = i;
        this.view = viewHolder;
        this.node = focusModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FocusModifier focusModifier = this.node;
        ViewHolder viewHolder = this.view;
        switch (i) {
            case 0:
                Owner owner = (Owner) obj;
                // An owner of another type skips registration, but the wrapped view is still added
                // to the holder below.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    // Both holder-to-node and node-to-holder maps are filled and the holder
                    // becomes a child of the handler; the holder is then marked important for
                    // accessibility and given a delegate.
                    androidComposeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(viewHolder, focusModifier);
                    androidComposeView.getAndroidViewsHandler$ui_release().addView(viewHolder);
                    androidComposeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(focusModifier, viewHolder);
                    viewHolder.setImportantForAccessibility(1);
                    AccessibilityUtils.setDelegate(viewHolder, new AccessibilityNodeDelegate(androidComposeView, focusModifier, androidComposeView));
                }
                // Adds the wrapped view only when the holder is not already its parent, so a
                // repeated attach does not add it again.
                if (viewHolder.getView().getParent() != viewHolder) {
                    viewHolder.addView(viewHolder.getView());
                }
                return unit;
            case 1:
                IconCache.attach(viewHolder, focusModifier);
                return unit;
            default:
                // The owner is cast to AndroidComposeView without a check, so this branch needs an
                // owner of that type.
                MeasureScope measureScope = (MeasureScope) obj;
                IconCache.attach(viewHolder, focusModifier);
                ((AndroidComposeView) viewHolder.owner).needsLayout = true;
                // The previous x and y are copied out before getLocationOnScreen overwrites the
                // shared array, and lastKey is swapped the same way, so old and new values can be
                // compared.
                int[] iArr = viewHolder.location;
                int i2 = iArr[0];
                int i3 = iArr[1];
                viewHolder.getView().getLocationOnScreen(iArr);
                long j = viewHolder.lastKey;
                viewHolder.lastKey = measureScope.getPosition();
                androidx.core.view.WindowInsetsCompat windowInsetsHolder = viewHolder.insetsHolder;
                // Re-dispatch insets only when the view moved on screen
                if (windowInsetsHolder != null && (i2 != iArr[0] || i3 != iArr[1] || !SizeUtils.isSame(j, viewHolder.lastKey))) {
                    WindowInsets insets = viewHolder.insetsFor(windowInsetsHolder).toWindowInsets();
                    if (insets != null) {
                        viewHolder.getView().dispatchApplyWindowInsets(insets);
                    }
                }
                return unit;
        }
    }
}
