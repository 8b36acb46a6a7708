/*
 * Runnable that picks one of three jobs by mode. Mode 0 closes an open child menu and performs an
 * item's action. Mode 1 runs a task through runBlocking and sends any failure to a callback. Any
 * other mode prepares a view animation and starts its animator. The four Object fields are reused
 * and cast differently for each mode.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import kotlin.coroutines.CoroutineContext;

public final class MenuDispatchRunnable
implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor fixes mode 0, the menu case, with typed arguments.
     */
    public MenuDispatchRunnable(Config config, KeyPair3 info, MenuItemData item, MenuModel menu) {
        this.mode = 0;
        this.first = config;
        this.second = info;
        this.third = item;
        this.fourth = menu;
    }

    @Override
    public final void run() {
        int n = this.mode;
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        switch (n) {
            case 0: {
                CascadingMenu popup = (CascadingMenu)((Config)first).popup;
                MenuItemData item = (MenuItemData)third;
                KeyPair3 info = (KeyPair3)second;
                if (info != null) {
                    // closeImmediately is raised only around the child close, so that close sees
                    // it set and later closes see it cleared.
                    popup.closeImmediately = true;
                    info.childNode.close(false);
                    popup.closeImmediately = false;
                }
                // The item's action runs only when the item is enabled and has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuModel)fourth).performItemAction(item, null, 4);
                }
                return;
            }
            case 1: {
                ResultCallback callback = (ResultCallback)third;
                try {
                    // Any Throwable from this call goes to callback.onError instead of escaping
                    // run.
                    CryptoCborUtils.runBlocking(((CoroutineContext)second).plus(MlsMessageUtil.CONTEXT_ELEMENT), new CallbackTask((TaskRequest)fourth, callback, (TaskReceiver)first, null, 4));
                }
                catch (Throwable throwable) {
                    callback.onError(throwable);
                }
                return;
            }
            default: {
                ViewAnimations.prepare((View)second, (AnimationSpec)third, (AnimationBounds)fourth);
                ((ValueAnimator)first).start();
                return;
            }
        }
    }

    /**
     * Parameter order differs from field order: first is the fourth parameter.
     */
    public MenuDispatchRunnable(Object second, Object third, Object fourth, Object first, int n) {
        this.mode = n;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }
}
