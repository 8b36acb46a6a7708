/*
 * A single shared CancellableTask whose cancel and completion callbacks do nothing.
 */
package unnamed;

public final class NoOpCancellable implements CancellableTask {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {}

    @Override
    public final void onComplete() {}
}
