// Stand-in: Kotlin's Function2 under the name BiCallable (bundled library code), one with SuspendFunction2.
package unnamed;

public interface BiCallable extends SuspendFunction2 {
}
