// Stand-in: Compose's RememberObserver under the name ScopeObserver (bundled library code): a remembered object told when it enters or leaves the composition.
package unnamed;

public interface ScopeObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
