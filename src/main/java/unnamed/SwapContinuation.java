/*
 * Keeps the locals of TaskDispatcher.storeEntry (a String, a Long and a wn3) across suspensions,
 * along with the resumed result and the state label.
 */
package unnamed;

public final class SwapContinuation extends jq0 {
    public String L$0;
    public Long L$1;
    public wn3 L$2;
    public Object result;
    public int state;
    public final TaskDispatcher swapper;

    public SwapContinuation(TaskDispatcher swapper, jq0 $completion) {
        super($completion);
        this.swapper = swapper;
    }

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        // Sets the resume flag in state, then re-enters storeEntry with null for both leading
        // arguments and this continuation.
        return this.swapper.storeEntry(null, null, this);
    }
}
