// Stand-in: Compose's DeleteAllCommand under the name DeleteAllEdit (bundled library code).
package unnamed;

public final class DeleteAllEdit implements EditCommandBase {
}
