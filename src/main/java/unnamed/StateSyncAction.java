/*
 * Two-variant suspend lambda that starts or ends a single interaction held in x.F. Variant 0
 * creates a NoOpHandler and, when x.v is set, launches q in mode 0 in x.K0() to hand it over; it
 * then stores the handler. Variant 1 wraps the stored handler in n02, launches q in mode 1 the
 * same way, and clears F. invoke builds a fresh copy through create and runs it right away with
 * Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StateSyncAction extends SuspendLambda implements SuspendFunction2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ x this$0;

    public /* synthetic */ StateSyncAction(x xVar, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.this$0 = xVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each call makes a new instance through create and runs its body at once with
                // Unit, ignoring whatever invokeSuspend returns.
                Continuation continuation = (Continuation) obj2;
                Unit unit = Unit.INSTANCE;
                ((StateSyncAction) create(continuation, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                Continuation continuation2 = (Continuation) obj2;
                Unit unit2 = Unit.INSTANCE;
                ((StateSyncAction) create(continuation2, (CoroutineScope) obj)).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // The copy keeps the same x and variant and takes only the new continuation.
                return new StateSyncAction(this.this$0, continuation, 0);
            default:
                return new StateSyncAction(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        x xVar = this.this$0;
        switch (this.variant) {
            case 0:
                // start a new interaction and emit it, unless one is already active
                AppUtilKt.throwIfFailed(obj);
                // Checking F first makes a repeated start a no-op; F is stored even when v is
                // null, so a later end still clears it.
                if (xVar.F == null) {
                    NoOpHandler noOpHandler = new NoOpHandler();
                    am3 source = xVar.v;
                    if (source != null) {
                        CryptoCborUtils.launchAsyncDefault(xVar.K0(), null, null, new q(source, noOpHandler, null, 0), 3);
                    }
                    xVar.F = noOpHandler;
                }
                return unit;
            default:
                // end the active interaction, if any
                AppUtilKt.throwIfFailed(obj);
                NoOpHandler noOpHandler2 = xVar.F;
                // With no stored handler there is nothing to close, so a repeated end does
                // nothing.
                if (noOpHandler2 != null) {
                    n02 closeable = new n02(noOpHandler2);
                    am3 source2 = xVar.v;
                    if (source2 != null) {
                        CryptoCborUtils.launchAsyncDefault(xVar.K0(), null, null, new q(source2, closeable, null, 1), 3);
                    }
                    // F is cleared right after the launch is queued, not after the coroutine
                    // finishes.
                    xVar.F = null;
                }
                return unit;
        }
    }
}
