/*
 * Ties a callback's registration with a dispatcher to lifecycle events. The object hands itself to
 * the lifecycle at construction. On ON_START it appends the callback to the dispatcher's deque,
 * creates an a04 handle that is stored both here and in the callback's list, calls dispatcher.e,
 * and sets callback.c. ON_STOP cancels the current handle but keeps the object attached, so the
 * next ON_START registers again. ON_DESTROY or cancel hands this object to the lifecycle's Q,
 * removes it from the callback's list, and cancels and drops the handle.
 */
package unnamed;

public final class zz3 implements cn2, a40 {
    public a04 h;
    public final b04 i;
    public final rj0 f;
    public final vz3 g;

    public zz3(b04 dispatcher, rj0 lifecycle, vz3 callback) {
        callback.getClass();
        this.i = dispatcher;
        this.f = lifecycle;
        this.g = callback;
        lifecycle.h(this);
    }

    @Override
    public final void cancel() {
        this.f.Q(this);
        vz3 callback = this.g;
        callback.getClass();
        callback.b.remove(this);
        a04 cancellable = this.h;
        if (cancellable != null) {
            cancellable.cancel();
        }
        // Clearing the handle turns a later ON_STOP, or a second cancel, into a no-op for the
        // handle.
        this.h = null;
    }

    @Override
    public final void m(en2 owner, ym2 event) {
        if (event == ym2.ON_START) {
            vz3 callback = this.g;
            callback.getClass();
            b04 dispatcher = this.i;
            dispatcher.b.addLast(callback);
            a04 cancellable = new a04(dispatcher, callback);
            callback.b.add(cancellable);
            dispatcher.e();
            // callback.c is set to a reference to the dispatcher's updateEnabledCallbacks, built
            // from the method's name and signature.
            callback.c = new w8(0, dispatcher, b04.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0, 16);
            this.h = cancellable;
            return;
        }
        if (event == ym2.ON_STOP) {
            a04 cancellable = this.h;
            if (cancellable != null) {
                // The cancelled handle stays stored, and the next ON_START replaces it.
                cancellable.cancel();
                return;
            }
        } else if (event == ym2.ON_DESTROY) {
            cancel();
        }
    }
}
