// Stand-in: Kotlin's bound function reference (FunctionReferenceImpl) of the minified build under the readable name ActionReference (bundled library code; DialogSheetContent's confirm/dismiss): it is w8, which calls the named method on the bound receiver.
package unnamed;

public final class ActionReference extends w8 {
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags, kind);
    }
}
