// Stand-in: a Kotlin bound function reference of arity 2 (compiler-generated code): invoking it calls the
// owner's static method `name` with the bound receiver and the two arguments.
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;

public class KeyComparatorRef extends BoundFunctionRef implements Function2<Object, Object, Object> {
    private final Method target;

    public KeyComparatorRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int extra) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        Method found = null;
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 3) {
                found = method;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException("no method " + name + " on " + owner.getName());
        }
        this.target = found;
    }

    @Override
    public Object invoke(Object first, Object second) {
        try {
            return target.invoke(null, receiver, first, second);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
