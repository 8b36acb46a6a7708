package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A switch's change handler. Kind 0: CryptoCborUtils.CallScreen's auto-accept switch; the new
 * value is stored in the settings (toggle 2, read back as AppSettings.autoAccept) on the screen's scope.
 */
public final class ToggleLambda implements Callback1 {
    public final CoroutineScope scope;
    public final AppServices app;
    public final int kind;

    public ToggleLambda(CoroutineScope scope, AppServices app, int kind) {
        this.scope = scope;
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> this.app.settings.setBoolean2(enabled, continuation));
        return kotlin.Unit.INSTANCE;
    }
}
