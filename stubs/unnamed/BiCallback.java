// Stand-in: Kotlin's Function2 under the name BiCallback (bundled library code), one with SuspendFunction2.
package unnamed;

public interface BiCallback extends SuspendFunction2 {
}
