// Stand-in: Kotlin's Function2 under the name Invokable2 (bundled library code), one with SuspendFunction2.
package unnamed;

public interface Invokable2 extends SuspendFunction2 {
}
