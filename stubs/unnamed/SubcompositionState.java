// Stand-in: Compose's LayoutNodeSubcompositionsState under the readable name SubcompositionState (bundled library code).
package unnamed;

public interface SubcompositionState {
    void onReuse(boolean deactivate);
}
