/*
 * A LongState record that carries one extra long. assign copies only secondValue from another
 * PairedLongState, and create and createWithId make a record with the same secondValue under a new
 * or a given id.
 */
package unnamed;

public final class PairedLongState extends LongState {
    public long secondValue;

    public PairedLongState(long id, long secondValue) {
        super(id);
        this.secondValue = secondValue;
    }

    @Override
    public final void assign(LongState value) {
        value.getClass();
        this.secondValue = ((PairedLongState) value).secondValue;
    }

    @Override
    public final LongState create() {
        return createWithId(b95.j().g());
    }

    @Override
    public final LongState createWithId(long id) {
        return new PairedLongState(id, this.secondValue);
    }
}
