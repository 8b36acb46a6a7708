// Stand-in: Compose's FocusManager under its own name (bundled library code); FocusManagerImpl is the one implementation.
package unnamed;

public interface FocusManager {
    void clearFocus();
}
