// Stand-in: Compose's Clipboard(Manager) under the name TextClipboard (bundled library code).
package unnamed;

public interface TextClipboard extends xg0 {
}
