/*
 * Supplies, on each call to b, a new layout node wrapping the stored view. The view is cast to d34
 * and combined with the captured context, viewState, owner, parentScope and flags in an rz5, and
 * that object's layout node is returned.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AndroidViewBlock extends dh2 implements fq1 {
    public final Context context;
    public final int flags;
    public final or1 owner;
    public final zs4 parentScope;
    public final qq1 viewState;
    public final View view;

    public AndroidViewBlock(Context context, qq1 viewState, or1 owner, zs4 parentScope, int flags, View view) {
        super(0);
        this.context = context;
        this.viewState = viewState;
        this.owner = owner;
        this.parentScope = parentScope;
        this.flags = flags;
        this.view = view;
    }

    @Override
    public final Object b() {
        View it = this.view;
        // getClass throws a NullPointerException when the view is null, before the cast is
        // reached.
        it.getClass();
        d34 obj = (d34) it;
        Context arg0 = this.context;
        qq1 arg1 = this.viewState;
        or1 arg2 = this.owner;
        zs4 arg3 = this.parentScope;
        int arg4 = this.flags;
        rz5 view = new rz5(arg0, arg1, arg2, arg3, arg4, obj);
        return view.getLayoutNode();
    }
}
