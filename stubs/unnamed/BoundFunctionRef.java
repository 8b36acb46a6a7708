// Stand-in: Kotlin's FunctionReferenceImpl of a bound reference under the name BoundFunctionRef (bundled library code).
package unnamed;

public abstract class BoundFunctionRef extends FunctionReference {

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
