// Stand-in: Compose's AccessibilityManager (LocalAccessibilityManager) under the renamed name n1 (bundled library code).
package unnamed;

public interface n1 {
}
