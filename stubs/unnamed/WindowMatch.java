// Stand-in: the type SequenceWindow.checkWindow returns (bundled library code, renamed); it only returns null, so no member is known.
package unnamed;

public final class WindowMatch {
}
