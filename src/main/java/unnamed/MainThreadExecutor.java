/*
 * An Executor that posts runnables to an Android Handler, built either on the main looper or from
 * a handler passed in. variant decides how execute behaves: variants 0 and 1 post and ignore the
 * result of post, while any other value rejects a null runnable and throws
 * RejectedExecutionException when post returns false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class MainThreadExecutor implements Executor {
    public final int variant;

    public final Handler handler;

    public MainThreadExecutor(int i) {
        this.variant = i;
        switch (i) {
            case 1:
                handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int i = this.variant;
        Handler handler = this.handler;
        switch (i) {
            case 0:
                handler.post(runnable);
                return;
            case 1:
                handler.post(runnable);
                return;
            case 2:
                runnable.getClass();
                // Handler.post returns false when its looper is quitting, and this branch reports
                // that as a rejected task.
                if (handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
            default:
                runnable.getClass();
                if (handler.post(runnable)) {
                    return;
                }
                throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    /**
     * Uses the given handler as it is; variant still selects the branch in execute.
     */
    public MainThreadExecutor(Handler handler, int i) {
        this.variant = i;
        this.handler = handler;
    }
}
