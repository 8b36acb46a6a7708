/*
 * Handles clicks for three kinds of target, chosen by action: 0 runs a close action, 1 handles a
 * dialog button, and any other value collapses a toolbar's expanded action view. The target is
 * cast to the type its action expects, so action and target must be paired in the constructor.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ExpandableMenuItem menuItem;
        Message message;
        switch (this.action) {
            case 0:
                ((CloseAction) this.target).perform();
                return;
            case 1:
                DialogController controller = (DialogController) this.target;
                if (view == controller.button) {
                    Message message2 = controller.buttonMessage;
                    if (message2 != null) {
                        // Message.obtain copies the stored message, so sendToTarget hands over the
                        // copy and the original stays ready for later clicks.
                        message = Message.obtain(message2);
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent on every click, after any button message, whether or not the view was the
                // controller's button.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            default:
                MenuItemHolder holder = ((Toolbar) this.target).Q;
                if (holder == null) {
                    menuItem = null;
                } else {
                    menuItem = holder.expandedItem;
                }
                // Nothing happens when the toolbar has no holder or the holder has no expanded
                // item.
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
