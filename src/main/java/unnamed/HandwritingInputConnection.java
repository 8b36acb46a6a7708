/*
 * InputConnection wrapper that forwards the two handwriting-gesture calls to the delegate kept by
 * DelegatingInputConnection. With no delegate, each call does nothing.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingInputConnection extends DelegatingInputConnection {

    @Override
    public final void performHandwritingGesture(HandwritingGesture gesture, Executor executor, IntConsumer consumer) {
        // With a null delegate the gesture is dropped and the consumer is never called back.
        InputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            inputConnection.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture, CancellationSignal cancellationSignal) {
        // The delegate is read once into a local, so the null check and the call use the same
        // reference.
        InputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.previewHandwritingGesture(gesture, cancellationSignal);
        }
        // With no delegate, the preview is reported as not handled.
        return false;
    }

    public HandwritingInputConnection(InputConnection inputConnection, Callbacks callbacks) {
        super(inputConnection, callbacks);
    }
}
