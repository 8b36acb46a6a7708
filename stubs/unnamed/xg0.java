// Stand-in: Compose's Clipboard under the renamed name xg0 (bundled library code); TextClipboard is its readable sub-interface.
package unnamed;

public interface xg0 {
}
