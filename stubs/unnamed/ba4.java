// Stand-in: Compose's PointerIcon under the renamed name ba4 (bundled library code); no hover icons on plain views.
package unnamed;

public interface ba4 {
}
