// Stand-in: Kotlin's Function1 under the name ValueCallback (bundled library code; a text field's onValueChange), one with ActionHandler2.
package unnamed;

public interface ValueCallback extends ActionHandler2 {
}
