/*
 * Wraps another Exceptions callback and shuts the executor down once the delegate's handleError or
 * bindListener returns or throws. findViewById and isAttached pass straight through without
 * shutting down.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends Exceptions {
    public final Exceptions delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(Exceptions callback, ThreadPoolExecutor executor) {
        this.delegate = callback;
        this.executor = executor;
    }

    @Override // unnamed.Exceptions
    public final void handleError(Throwable error) {
        try {
            this.delegate.handleError(error);
        } finally {
            // finally runs shutdown even when the delegate throws, and the exception still
            // propagates. Queued tasks still finish, and a second shutdown call on
            // ThreadPoolExecutor has no effect.
            this.executor.shutdown();
        }
    }

    @Override // unnamed.Exceptions
    public final void bindListener(EventListener observable) {
        try {
            this.delegate.bindListener(observable);
        } finally {
            this.executor.shutdown();
        }
    }

    // Exceptions' other roles (a merged class): the wrapper hands them on to its delegate.
    @Override
    public android.view.View findViewById(int id) {
        return this.delegate.findViewById(id);
    }

    @Override
    public boolean isAttached() {
        return this.delegate.isAttached();
    }
}
