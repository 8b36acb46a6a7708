// Stand-in: Material3's SnackbarData under the readable name Source (bundled library code; ComposeLambda3 kind 7, the readable twin of qa 7 = AppUtils2.ItemList): it is a85.
package unnamed;

public abstract class Source extends a85 {
    protected Source(Visuals visuals) {
        super(visuals);
    }
}
