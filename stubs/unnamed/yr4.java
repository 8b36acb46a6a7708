// Stand-in: Compose's RowScopeInstance under the renamed name yr4 (bundled library code); the one scope object is ScopeHolder.SCOPE.
package unnamed;

public final class yr4 {
    public static final ScopeHolder a = ScopeHolder.SCOPE;

    private yr4() {
    }
}
