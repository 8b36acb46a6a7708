// Stand-in: Kotlin's FunctionReferenceImpl under the name FunctionReference (bundled library code): the same class as fr1
// (ComposeBlock 8 casts an EventHandler, a FunctionReference, to fr1), which holds the reference's data.
package unnamed;

public abstract class FunctionReference extends fr1 {

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
