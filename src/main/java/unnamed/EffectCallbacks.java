package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

/**
 * The settings screen's callbacks, by kind.
 * Kind 0 (lifecycle owner, context, notifications-blocked state, battery state) is the effect run
 * for the lifecycle owner: while on screen, each resume re-reads both statuses (the user may have
 * changed them in the system settings); the observer goes when the effect leaves.
 * Kind 1 (controller, context, permission launcher, dialog state) is the notifications entry's
 * click: on API 33 and up without POST_NOTIFICATIONS it asks for the permission, otherwise it
 * opens the app's notification settings.
 */
public final class EffectCallbacks implements ActionHandler2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public EffectCallbacks(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                LifecycleOwner owner = (LifecycleOwner) first;
                Context context = (Context) second;
                vm3 blocked = (vm3) third;
                vm3 ignoring = (vm3) fourth;
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        blocked.setValue(SettingsIntents.notificationsBlocked(context));
                        ignoring.setValue(SettingsIntents.ignoringBatteryOptimizations(context));
                    }
                };
                owner.getLifecycle().addObserver(observer);
                return (standin.compose.DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
            }
            case 1: {
                Context context = (Context) second;
                Handle2 launcher = (Handle2) third;
                if (Build.VERSION.SDK_INT >= 33
                        && ComposeUiHelpers2.checkPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    SettingsIntents.openNotificationSettings(context);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("EffectCallbacks kind " + kind + ": its body is not in the tree");
        }
    }
}
