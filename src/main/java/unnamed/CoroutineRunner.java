/*
 * Lets its owner's move call resume after suspending: invokeSuspend stores the resumed value, sets
 * labelBits' sign bit and calls owner.move again with this continuation. setSelection packs start
 * and end into one value before handing it to the buffer.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineRunner extends Continuation2 {
    public final ContinuationOwner2 owner;
    public Object result;
    public int labelBits;


    public CoroutineRunner(ContinuationOwner2 continuationOwner2, Continuation continuation) {
        super(continuation);
        this.owner = continuationOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.move(null, this);
    }

    /** TextFieldBuffer.setSelection(start, end) (a merged member: DeleteSurroundingEdit's edits). */
    public static void setSelection(TextFieldStateSnapshot buffer, int start, int end) {
        buffer.setSelection(TableInfoReader.packInts(start, end));
    }
}
