// Stand-in: the layout node factory type (ComposeUiNode.Constructor, a Function0) under the readable name DefaultScopeSource (bundled library code); hm0.b is one (DEFAULT and v: factories giving no value).
package unnamed;

public interface DefaultScopeSource extends fn0 {
    /** The default factories of two locals/lazy values the tree builds from this merged lambda class: no value. */
    DefaultScopeSource DEFAULT = () -> null;
    DefaultScopeSource v = () -> null;
}
