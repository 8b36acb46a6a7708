// Stand-in: Compose's platform autofill manager under the readable name PlatformAutofill (bundled library code): the visibility
// of a virtual view (a semantics id) changed.
package unnamed;

public interface PlatformAutofill {
    void notifyVisibilityChanged(Object view, int semanticsId, boolean visible);
}
