// Stand-in: Compose runtime's StateRecord under the readable name LongState (bundled library code): a state object's record in
// one snapshot (id); assign copies another record's value, create makes a record in the current snapshot.
package unnamed;

public abstract class LongState {
    public final long id;
    public LongState next;

    public LongState(long id) {
        this.id = id;
    }

    public abstract void assign(LongState value);

    public abstract LongState create();

    public abstract LongState createWithId(long id);
}
