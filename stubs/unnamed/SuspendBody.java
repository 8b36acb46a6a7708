// Stand-in: a Kotlin suspend lambda (Function2 of value and continuation) under the name SuspendBody, the body SuspendContinuation4 re-enters (bundled library code).
package unnamed;

public interface SuspendBody extends SuspendFunction2 {
}
