/*
 * Holds a ParamsHolder and an AbstractValueEncoder together as one immutable value.
 */
package unnamed;

public final class TypedPair {

    public final ParamsHolder first;
    public final AbstractValueEncoder second;

    public TypedPair(ParamsHolder params1, AbstractValueEncoder pendingBuffer) {
        this.first = params1;
        this.second = pendingBuffer;
    }
}
