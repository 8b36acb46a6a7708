package unnamed;

import kotlin.Unit;

/** The content of WalletContentComposable's submit button: its label, or a progress indicator while busy (the label's text is not in the tree: it shows its key). */
public final class TimeoutLambda implements ContentLambda4Base {
    public final long timeoutMillis;
    public final ObservableValue busyState;

    public TimeoutLambda(long timeoutMillis, ObservableValue busyState) {
        this.timeoutMillis = timeoutMillis;
        this.busyState = busyState;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        qr1 content = (qr1) composer;
        int flags = (Integer) changed;
        if (content.R(flags & 1, (flags & 17) != 16)) {
            if ((Boolean) busyState.getValue()) {
                standin.compose.Layouts.text(content, "TimeoutLambda.busy", bk3.f, 0L, 0L, null, null, 1, null);
            } else {
                standin.compose.Layouts.text(content, "TimeoutLambda", bk3.f, 0L, 0L, null, null, 1, null);
            }
        } else {
            content.U();
        }
        return Unit.INSTANCE;
    }
}
