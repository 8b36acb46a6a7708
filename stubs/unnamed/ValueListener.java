// Stand-in: a Kotlin (T) -> Unit listener under the renamed name ValueListener (bundled library code); accept hands on like ActionHandler2's spellings.
package unnamed;

public interface ValueListener extends ActionHandler2 {
}
