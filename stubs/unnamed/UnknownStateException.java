// Stand-in: kotlin.NoWhenBranchMatchedException under the renamed name UnknownStateException (bundled library code).
package unnamed;

/** Thrown by an exhaustive when that met a value none of its branches names. */
public final class UnknownStateException extends kotlin.NoWhenBranchMatchedException {
    public final int kind;

    public UnknownStateException(int kind) {
        this.kind = kind;
    }
}
