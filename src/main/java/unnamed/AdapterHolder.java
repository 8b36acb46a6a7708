package unnamed;

/** A decoder as RecordMapper's list cases read it: {@code store} and {@code adapter} are the same Callback1. */
public class AdapterHolder {
    public final Object store;
    public final Callback1 adapter;

    public AdapterHolder(Callback1 adapter) {
        this.store = adapter;
        this.adapter = adapter;
    }
}
