/*
 * Action that, depending on mode, checks whether the gate can step forward or back and, if it can,
 * launches a GateAction for that step in the given scope. It returns whether anything was
 * launched.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class GateLauncher extends FunctionBase implements ActionCallback {
    public final int mode;
    public final DerivedIntStateHolder gate;
    public final CoroutineScope scope;

    public GateLauncher(DerivedIntStateHolder gate, CoroutineScope scope, int mode) {
        super(0);
        this.mode = mode;
        this.gate = gate;
        this.scope = scope;
    }

    @Override
    public final Object run() {
        int index = this.mode;
        CoroutineScope coroutineScope = this.scope;
        DerivedIntStateHolder derivedIntStateHolder = this.gate;
        boolean runnable = false;
        // Mode 1, and any mode other than 0 or 2, checks hasNext and launches GateAction variant
        // 2; modes 0 and 2 check hasPrevious and launch variant 1.
        switch (index) {
            case 1: {
                if (derivedIntStateHolder.hasNext()) {
                    // The launch is asynchronous, so true means a GateAction was started, not that
                    // it has finished.
                    CryptoCborUtils.launchAsyncDefault(coroutineScope, null, null, new GateAction(derivedIntStateHolder, null, 2), 3);
                    runnable = true;
                }
                // Returns false without launching anything when hasNext is false; the boolean is
                // boxed as run's Object result.
                return runnable;
            }
            case 0:
            case 2: {
                if (derivedIntStateHolder.hasPrevious()) {
                    CryptoCborUtils.launchAsyncDefault(coroutineScope, null, null, new GateAction(derivedIntStateHolder, null, 1), 3);
                    runnable = true;
                }
                return runnable;
            }
            default:
                if (derivedIntStateHolder.hasNext()) {
                    CryptoCborUtils.launchAsyncDefault(coroutineScope, null, null, new GateAction(derivedIntStateHolder, null, 2), 3);
                    runnable = true;
                }
                return runnable;
        }
    }
}
