// The runnable LifecycleDisposable's default kind posts for a Notifier: kind 0 clears its pending flag.
package unnamed;

public final class PostRunnable implements Runnable {
    public final Notifier notifier;
    public final int kind;

    public PostRunnable(Notifier notifier, int kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        notifier.pending = false;
    }
}
