/*
 * A coroutine that owns a CloseHandler channel and forwards its channel operations to it. Sending,
 * offering, polling, receiving, iterating, select clauses and subscribing all go straight to the
 * channel. Cancellation ties the two together: cancelling first closes the channel with the cause
 * and then cancels the job, while close only closes the channel.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobCancellationException;

public abstract class ChannelCoroutine extends AbstractCoroutine implements Handle {
    public final CloseHandler channel;

    public ChannelCoroutine(CoroutineContext parentContext, CloseHandler channel, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
        this.channel = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is closed before the job is cancelled. The true flag here, against false in
        // close, tells the channel that this close comes from cancellation.
        this.channel.closeWith(cause, true);
        this.cancelCoroutine(cause);
    }

    @Override
    public final void subscribe(Function1 handler) {
        this.channel.subscribe(handler);
    }

    @Override
    public Object trySend(Continuation cont, Object element) {
        return this.channel.trySend(cont, element);
    }

    @Override
    public boolean close(Throwable cause) {
        // Only the channel is closed; the coroutine job itself is not cancelled here.
        return this.channel.closeWith(cause, false);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // A second cancel does nothing once the job is already cancelled. A null cause is replaced
        // by a JobCancellationException that names this coroutine.
        if (!this.isCancelled()) {
            if (cause == null) {
                cause = new JobCancellationException(this.getName(), null, this);
            }

            this.cancelInternal(cause);
        }
    }

    @Override
    public final FrameReader iterator() {
        return new FrameReader(this.channel);
    }

    @Override
    public final Object poll() {
        return this.channel.poll();
    }

    @Override
    public Object offer(Object element) {
        return this.channel.offer(element);
    }

    @Override
    public final Object receive(Continuation cont) {
        return this.channel.receive(cont);
    }

    @Override
    public final Object receiveOrClosed(SelectClause clause) {
        return CloseHandler.select(this.channel, clause);
    }
}
