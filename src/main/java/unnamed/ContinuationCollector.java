package unnamed;

public final class ContinuationCollector extends ContinuationImpl3 {
    public final MuteListSyncer owner;
    public Object spilled;
    public Object result;
    public int label;
    public Lock pending;

    public ContinuationCollector(MuteListSyncer owner, ContinuationImpl3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.isListed(this);
    }
}
