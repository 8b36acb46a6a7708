/*
 * Suspend lambda that drives one Player action chosen by the action code: 0 starts playing, 1
 * pauses, and any other value stops. g builds a fresh copy through s and runs u with Unit, and
 * every path returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class WorkerContinuation extends ef5 implements SuspendFunction2 {
    public final int action;
    public final Player this$0;

    /**
     * action is fixed at construction and chooses the branch in g, s and u.
     */
    public WorkerContinuation(Player player, Continuation continuation, int action) {
        super(2, continuation);
        this.action = action;
        this.this$0 = player;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int action = this.action;
        Unit unit = hu5.a;
        wr0 scope = (wr0) obj;
        Continuation continuation = (Continuation) obj2;
        switch (action) {
            case 0:
                ((WorkerContinuation) s(continuation, scope)).u(unit);
                return unit;
            case 1:
                ((WorkerContinuation) s(continuation, scope)).u(unit);
                return unit;
            default:
                ((WorkerContinuation) s(continuation, scope)).u(unit);
                return unit;
        }
    }

    @Override
    public final Continuation s(Continuation continuation, Object obj) {
        int action = this.action;
        Player player = this.this$0;
        switch (action) {
            case 0:
                // Each copy keeps the same player and action; the second argument is not used.
                return new WorkerContinuation(player, continuation, 0);
            case 1:
                return new WorkerContinuation(player, continuation, 1);
            default:
                return new WorkerContinuation(player, continuation, 2);
        }
    }

    @Override
    public final Object u(Object obj) {
        int action = this.action;
        Unit unit = hu5.a;
        Player player = this.this$0;
        switch (action) {
            case 0:
                // throwIfFailed(obj) is called before the player on every branch.
                AppUtilKt.throwIfFailed(obj);
                player.setPlaying(true);
                return unit;
            case 1:
                AppUtilKt.throwIfFailed(obj);
                player.pause();
                return unit;
            default:
                AppUtilKt.throwIfFailed(obj);
                player.stop();
                return unit;
        }
    }
}
