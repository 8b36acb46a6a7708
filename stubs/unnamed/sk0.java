// Stand-in: Compose's ComposableLambdaImpl under the renamed name sk0 (bundled library code): a composable lambda that runs its block in its own restart group and recomposes where it ran when its block is replaced. Config3 and StaticComposable extend it.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import standin.compose.Runtime;

public class sk0 implements uq1, vq1, wq1 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final Set<tj4> scopes = Collections.newSetFromMap(new WeakHashMap<>());

    public sk0(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    protected sk0() {
        this(0, null, false);
    }

    /** A new block (with new captured values): the places it ran recompose. */
    public final void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (tracked) {
            for (tj4 scope : new ArrayList<>(scopes)) {
                scope.invalidate();
            }
        }
    }

    private Object call(Object[] leading, Object composer, int changed) {
        qr1 c = ((qr1) composer).c0(key);
        tj4 scope = c.currentScope();
        if (tracked && scope != null) {
            scopes.add(scope);
        }
        int slot = leading.length;
        int dirty = changed | ((c.f(this) ? 2 : 1) << (slot * 3 + 1));
        Object[] args = new Object[slot + 2];
        System.arraycopy(leading, 0, args, 0, slot);
        args[slot] = c;
        args[slot + 1] = dirty;
        Object result = Runtime.invoke(block, args);
        Releasable end = c.t();
        if (end != null) {
            end.d = (nc, nf) -> call(leading, nc, changed | 1);
        }
        return result;
    }

    /** invoke(composer, changed). */
    @Override
    public Object g(Object composer, Object changed) {
        return call(new Object[0], composer, (Integer) changed);
    }

    /** invoke(p1, composer, changed). */
    @Override
    public Object e(Object p1, Object composer, Object changed) {
        return call(new Object[]{p1}, composer, (Integer) changed);
    }

    /** invoke(p1, p2, composer, changed). */
    @Override
    public Object p(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[]{p1, p2}, composer, (Integer) changed);
    }

    /** invoke(arg, composer, changed) under the spelling ComposeLambda2 2 uses. */
    public final Object renderWith(Object arg, Object composer, int changed) {
        return e(arg, composer, changed);
    }

    public final Object render(Object composer, int changed) {
        return g(composer, changed);
    }
}
