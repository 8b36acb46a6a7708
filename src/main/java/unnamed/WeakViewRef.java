/*
 * Callback that holds its ImageRequestState only through a WeakReference, so it does not keep that
 * state reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakViewRef extends CallbackBase {
    public final WeakReference viewRef;

    public WeakViewRef(ImageRequestState imageRequestState) {
        this.viewRef = new WeakReference(imageRequestState);
    }
}
