// Stand-in: an R8-merged Compose class under the readable name ScopeHolder (bundled library code): a ProvidableCompositionLocal (`new ScopeHolder(defaultFactory)`) and the receiver scope object content lambdas get (RowScope, ColumnScope, BoxScope, LazyItemScope, ... : SCOPE is every scope name).
package unnamed;

public class ScopeHolder extends CompositionLocal implements ColumnContentScope, ColumnReceiver, ContentScope, ScopeReceiver, ListItemScope,
        GridItemScope, PagerItemScope, ComposableScope, ColumnScope, MenuContentScope, ItemScope, ListScope, CardScope,
        SettingsScope, BannerScope {
    /** The receiver scope object. */
    public static final ScopeHolder SCOPE = new ScopeHolder(null);

    public ScopeHolder(Object defaultValue) {
        super(defaultValue);
    }

    /** The current scope (as the merged receiver lambda reads it). */
    public static ScopeHolder current() {
        return SCOPE;
    }
}
