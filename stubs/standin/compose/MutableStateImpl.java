// Stand-in (Compose runtime): the one snapshot mutable state; every MutableState/State name (vm3, kb5, MutableState, FlagState, ...) is this object.
package standin.compose;

import java.util.Objects;

import unnamed.SnapshotState;

public class MutableStateImpl implements SnapshotState {
    public static final int STRUCTURAL = 0;
    public static final int REFERENTIAL = 1;
    public static final int NEVER_EQUAL = 2;

    /**
     * One field seen at once by every thread, unlike Compose, where a write inside a snapshot
     * stays hidden until that snapshot applies.
     */
    private volatile Object value;
    private final int policy;

    public MutableStateImpl(Object value) {
        this(value, STRUCTURAL);
    }

    public MutableStateImpl(Object value, int policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        Snapshots.read(this);
        return value;
    }

    @Override
    public void setValue(Object next) {
        synchronized (this) {
            Object old = value;
            boolean same = policy == STRUCTURAL ? Objects.equals(old, next) : policy == REFERENTIAL && old == next;
            if (same) {
                return;
            }
            value = next;
        }
        Snapshots.written(this);
    }

    @Override
    public Object policy() {
        // Gives back the int constant here, where Compose's policy is a SnapshotMutationPolicy
        // object.
        return policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
