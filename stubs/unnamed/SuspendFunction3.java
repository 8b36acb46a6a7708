// Stand-in: Kotlin's Function3 under the name SuspendFunction3 (bundled library code): a three-argument suspend lambda's
// type (two values and the continuation), as the decompiled lambdas declare it.
package unnamed;

public interface SuspendFunction3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
