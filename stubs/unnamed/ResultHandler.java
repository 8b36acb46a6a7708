// Stand-in: a Kotlin (T) -> Unit callback under the renamed name ResultHandler (bundled library code); every ActionHandler2 spelling reaches the one method.
package unnamed;

public interface ResultHandler extends ActionHandler2 {
}
