// Stand-in: Kotlin's Function2 under the name BinaryFunction (bundled library code), one with SuspendFunction2.
package unnamed;

public interface BinaryFunction extends SuspendFunction2 {
}
