// Stand-in: OkHttp's RealCall.CallReference under the renamed name li4 (bundled library code): a weak reference to a call
// with the stack trace (a) of where it was made.
package unnamed;

import java.lang.ref.WeakReference;

public class li4 extends WeakReference<Object> {
    public final Object a;

    public li4(Object call, Object callStackTrace) {
        super(call);
        this.a = callStackTrace;
    }
}
