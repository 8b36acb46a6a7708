/*
 * Content lambda that stores rendering arguments and, when invoked with a Composer, draws them
 * through IconButtonUtils.render, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedInvokeLambda extends FunctionBase implements SuspendFunction2 {
    public final Content holder;
    public final long startOffset;
    public final long endOffset;
    public final int count;
    public final float fraction;

    public ScopedInvokeLambda(Content holder, long startOffset, long endOffset, int count, float fraction, int flags) {
        super(2);
        this.holder = holder;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.count = count;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = AppUtils3.spreadBits(7);
        IconButtonUtils.render(this.holder, this.startOffset, this.endOffset, this.count, this.fraction, composer, changed);
        return Unit.INSTANCE;
    }
}
