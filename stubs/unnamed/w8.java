// Stand-in: an R8-merged class of bound no-argument function references (Kotlin's FunctionReferenceImpl, kind = the merged variant) under the renamed name w8 (bundled library code): invoking it calls the named method on the bound receiver.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class w8 extends fr1 implements ActionCallback {
    public final int kind;

    public w8(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    /** receiver.name(): the referenced method, looked up by its name as the reference names it. */
    @Override
    public Object b() {
        try {
            Method method;
            try {
                method = this.owner.getMethod(this.name);
            } catch (NoSuchMethodException e) {
                method = this.owner.getDeclaredMethod(this.name);
                method.setAccessible(true);
            }
            Object result = method.invoke(this.receiver);
            return method.getReturnType() == void.class ? hu5.a : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
