/*
 * Disposable whose kind selects one teardown for its target: stopping launchers and monitors,
 * dismissing popups and dialogs, removing a compose view from its window, cancelling, shutting
 * down or releasing objects, clearing references, clearing the secure window flag, tearing down a
 * web view, or posting a notifier once. Each kind casts target to its own type, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.webkit.WebView;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.MainActivity;
import dev.ixvedex.app.R;

public final class LifecycleDisposable implements Disposable {
    public final int kind;
    public final Object target;

    public LifecycleDisposable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                LauncherHolder holder = (LauncherHolder) this.target;
                Launcher launcher = holder.launcher;
                if (launcher != null) {
                    launcher.stop();
                }
                // A null launcher is not stopped and instead fails with an error; a set launcher
                // is stopped and the method returns.
                if (launcher == null) {
                    Errors.fail("Launcher has not been initialized");
                }
                return;
            case 1:
                ((Watcher) this.target).monitor.stop();
                return;
            case 2:
                Popup popup = (Popup) this.target;
                popup.dismiss();
                // The popup is dismissed before its helper is released; kind 13 does the same for
                // a dialog.
                popup.helper.release();
                return;
            case 3:
                ComposeView composeView = (ComposeView) this.target;

                composeView.disposeComposition();

                // The lifecycle owner tag is cleared after the composition is disposed and before
                // the view is removed from the window manager, which removes it synchronously.
                composeView.setTag(R.id.view_tree_lifecycle_owner, null);

                composeView.windowManager.removeViewImmediate(composeView);
                return;
            case 4:
                ((Subscription) this.target).cancel();
                return;
            case 5:
                Manager manager = (Manager) this.target;
                manager.shutdown();
                // References are dropped only after shutdown returns.
                manager.callback = null;
                manager.listener = null;
                return;
            case 6:
                ((IxvedexApp) this.target).getComponent().store.setValue(null);
                return;
            case 7:
                ((Player) this.target).release();
                return;
            case 8:
                ((CallbackHolder) this.target).callback = null;
                return;
            case 9:
                ((HandlerHolder) this.target).handler = null;
                return;
            case 10:
                ((FlagHolder) this.target).released = true;
                return;
            case 11:
                // A null target casts to null, so the null check covers it.
                Activity activity = (MainActivity) this.target;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // FLAG_SECURE
                        window.clearFlags(8192);
                    }
                }
                return;
            case 12:
                WebxdcView webxdcView = (WebxdcView) this.target;
                ((PendingSlot) webxdcView.lazyChannel.getValue()).releasePending();
                WebView webView = webxdcView.webView;
                webView.stopLoading();
                // The page is stopped and replaced by about:blank before destroy is called.
                webView.loadUrl("about:blank");
                webView.destroy();
                return;
            case 13:
                Dialog2 dialog2 = (Dialog2) this.target;
                dialog2.dismiss();
                dialog2.helper.release();
                return;
            case 14:
                ((ComposeHostDelegate) this.target).disposeHost();
                return;
            default:
                Notifier notifier = (Notifier) this.target;
                // Repeat disposals while pending is true post nothing; kinds 15 and up land here.
                if (!notifier.pending) {
                    notifier.pending = true;
                    notifier.handler.post(new PostRunnable(notifier, 0));
                    return;
                }
                return;
        }
    }
}
