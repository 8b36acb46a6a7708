package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.MainActivity;
import kotlin.Unit;

/**
 * The lock screen that the main screen (ComposableLambda2 kind 12) draws over the app: SessionStatus,
 * RouteOverlay, showPrompt (named LazyFactory.* there: a merged class whose other roles are others').
 */
public final class LockScreen {

    /**
     * The lock screen, drawn over the app while it is locked (locked: the session's flag is TRUE;
     * false while the lock state is not known yet, which shows an empty screen). Its button shows
     * the unlock prompt that is due.
     */
    public static void SessionStatus(SessionMonitor monitor, boolean locked, qr1 composer, int changed) {
        composer.c0(-1902114633);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.h(monitor) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(locked) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            if (locked) {
                composer.a0(-1902114000);
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
                boolean changedInputs = composer.h(monitor) | composer.h(context);
                Object unlock = composer.O();
                if (changedInputs || unlock == lm0.a) {
                    unlock = new ActionCallback() {
                        @Override
                        public Object invoke() {
                            requestUnlock(context, monitor);
                            return Unit.INSTANCE;
                        }
                    };
                    composer.k0(unlock);
                }
                ActionCallback onUnlock = (ActionCallback) unlock;
                // While the lock screen shows, the window is secure (no screenshots, hidden in
                // recents); leaving clears the flag again.
                Context current = context;
                while (current != null && !(current instanceof MainActivity)) {
                    current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
                }
                MainActivity activity = (MainActivity) current;
                boolean activityChanged = composer.h(activity);
                Object secure = composer.O();
                if (activityChanged || secure == lm0.a) {
                    secure = new FunctionDispatcher(22, activity);
                    composer.k0(secure);
                }
                ud6.d(activity, secure, composer);
                vi0 columnPolicy = ti0.a(new am(16.0f, true, le.q), us4.x, composer, 0);
                int keyHash = ei0.G(composer);
                k74 locals = composer.l();
                ek3 modifier = aj0.W(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 24.0f));
                composer.e0();
                if (composer.S) {
                    composer.k(hm0.b);
                } else {
                    composer.n0();
                }
                zb3.d0(hm0.f, composer, columnPolicy);
                zb3.d0(hm0.e, composer, locals);
                if (composer.S || !la2.B0(composer.O(), keyHash)) {
                    df1.A(keyHash, composer, keyHash, hm0.g);
                }
                zb3.d0(hm0.d, composer, modifier);
                yb5 typography = zs5.a;
                km5.b(ChatStrings.unlockPromptTitle.format(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((xs5) composer.j(typography)).f, composer, 0, 0, 65534);
                km5.b(ChatStrings.unlockPromptSubtitle.format(), null, ((ki0) composer.j(li0.a)).s, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ((xs5) composer.j(typography)).o, composer, 0, 0, 65530);
                i83.s(onUnlock, null, false, 0L, tk0.W(-1902113000, new vq1() {
                    @Override
                    public Object e(Object scope, Object c, Object flags) {
                        qr1 content = (qr1) c;
                        int contentFlags = (Integer) flags;
                        if (content.R(contentFlags & 1, (contentFlags & 17) != 16)) {
                            km5.b(ChatStrings.unlockPromptTitle.format(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, content, 0, 0, 131070);
                        } else {
                            content.U();
                        }
                        return Unit.INSTANCE;
                    }
                }, composer), composer, 24576, 14);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-1902110000);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        Releasable scope = composer.t();
        if (scope != null) {
            scope.d = new uq1() {
                @Override
                public Object g(Object c, Object flags) {
                    SessionStatus(monitor, locked, (qr1) c, changed | 1);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /** Shows the unlock prompt that is due, if any, over the activity the context belongs to. */
    static void requestUnlock(Context context, SessionMonitor monitor) {
        Context current = context;
        while (current != null && !(current instanceof MainActivity)) {
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        if (current == null) {
            return;
        }
        Request request = monitor.nextRequest(SystemClock.elapsedRealtime());
        if (request != null) {
            showPrompt((MainActivity) current, (LoginController) monitor, request);
        }
    }

    /**
     * Shows prompt request: success unlocks the app (if the prompt is still the current one);
     * an error goes to ComposableLambda2 kind 11, which unlocks a device without a secure lock
     * screen and otherwise asks the monitor whether to show the prompt again.
     */
    public static void showPrompt(MainActivity activity, LoginController controller, Request request) {
        ComposableLambda2 onErrorBody = new ComposableLambda2(activity, controller, request, activity, 11);
        ActionCallback onSuccess = new ActionCallback() {
            @Override
            public Object invoke() {
                controller.confirmRequest(request.id);
                return Unit.INSTANCE;
            }
        };
        SuspendFunction2 onError = new SuspendFunction2() {
            @Override
            public Object g(Object errorCode, Object errorMessage) {
                return onErrorBody.g(errorCode, errorMessage);
            }
        };
        AbstractValueEncoder.showBiometricPrompt(activity, ChatStrings.unlockPromptTitle.format(),
                ChatStrings.unlockPromptSubtitle.format(), false, onSuccess, onError);
    }

    /**
     * Drawn over the lock screen while an account is signed in: the self-updater's overlay
     * (TypefaceProvider.updateOverlay, the same (changed, composer) composable).
     */
    public static void RouteOverlay(int changed, qr1 composer) {
        TypefaceProvider.updateOverlay(changed, (UiComposer) composer);
    }
}
