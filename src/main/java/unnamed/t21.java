package unnamed;

/**
 * DmCallController under its minified name (the call screen, ComposeContentLambda 5, and the
 * place-call body, MultiStepSuspendLambda 2, hold it as t21): o is the call state, q the muted
 * flag, u the held-signals flag (the controller's callState, recordingState, holdState).
 */
public abstract class t21 {
    public final StateHolder o = new StateHolder(IdleCallState.INSTANCE);
    public final StateHolder q = new StateHolder(Boolean.FALSE);
    public final StateHolder u = new StateHolder(Boolean.FALSE);

    /** The call clock (DmCallController.nowSeconds). */
    public static long p() {
        return DmCallController.nowSeconds();
    }
}
