// Stand-in: Compose's EditCommand under the name EditCommandBase (bundled library code).
package unnamed;

public interface EditCommandBase {
}
