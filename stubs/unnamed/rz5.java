// Stand-in: Compose's ViewFactoryHolder under the renamed name rz5 (bundled library code): the holder AndroidView makes, whose
// view comes from the factory; its layout node is the one it was made for (the stand-in makes none).
package unnamed;

import android.content.Context;
import android.view.View;

public class rz5 extends ViewHolder {
    public final qq1 factory;
    public final or1 parentContext;
    public final zs4 saveStateRegistry;
    public final int compositeKeyHash;
    public FocusModifier layoutNode;

    public rz5(Context context, qq1 factory, or1 parentContext, zs4 saveStateRegistry, int compositeKeyHash, d34 owner) {
        super(context);
        this.factory = factory;
        this.parentContext = parentContext;
        this.saveStateRegistry = saveStateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.owner = owner;
        this.view = (View) factory.j(context);
    }

    public FocusModifier getLayoutNode() {
        return layoutNode;
    }
}
