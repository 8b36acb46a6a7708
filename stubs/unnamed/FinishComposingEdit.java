// Stand-in: Compose's FinishComposingTextCommand under the name FinishComposingEdit (bundled library code).
package unnamed;

public final class FinishComposingEdit implements EditCommandBase {
}
