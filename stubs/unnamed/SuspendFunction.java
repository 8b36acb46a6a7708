// Stand-in: Kotlin's Function2 under the name SuspendFunction (bundled library code), one with SuspendFunction2.
package unnamed;

public interface SuspendFunction extends SuspendFunction2 {
}
