// Stand-in: Kotlin's FunctionReferenceImpl under the name fr1 (bundled library code), as a Kotlin Lambda with the reference's data.
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;

public abstract class fr1 extends Lambda<Object> {

    protected final Object receiver;

    protected final Class owner;

    protected final String name;

    protected final String signature;

    public fr1(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags);
    }

    public fr1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public fr1(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags);
    }

    public Object getBoundReceiver() {
        return receiver;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof fr1)) {
            return false;
        }
        fr1 ref = (fr1) other;
        // Flags and arity are not compared here, unlike Kotlin's FunctionReference, where both
        // take part in equality.
        return Objects.equals(owner, ref.owner) && name.equals(ref.name) && signature.equals(ref.signature)
                && Objects.equals(receiver, ref.receiver);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        // Kotlin words a constructor reference (<init>) differently; this stub does not.
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
