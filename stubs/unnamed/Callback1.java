// Stand-in: Kotlin's Function1 under the name Callback1 (bundled library code), one with ActionHandler2.
package unnamed;

public interface Callback1 extends ActionHandler2 {
}
