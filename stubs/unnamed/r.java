// Stand-in: a bound function reference of the minified build under the renamed name r: JobNode::invoke as a Function1 (bundled library code).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** new r(arity, receiver, owner, name, signature, flags, ...): invoking it calls receiver.invoke(cause). */
@SuppressWarnings("rawtypes")
public final class r extends Lambda implements Function1 {
    public final Object receiver;
    public final String name;

    public r(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int mask) {
        super(arity);
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke(Object cause) {
        ((kotlinx.coroutines.JobNode) receiver).invoke((Throwable) cause);
        return Unit.INSTANCE;
    }
}
