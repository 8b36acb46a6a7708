/*
 * Continuation for Collector.collect. On resume it saves the result, sets labelBits' sign bit,
 * then calls collect again with four null arguments and itself.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation2 {
    public final Collector owner;
    public Object result;
    public String name;
    public int labelBits;


    public OwnerContinuation2(Collector collector, Continuation2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SignerException {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, null, null, this);
    }
}
