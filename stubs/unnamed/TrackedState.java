// Stand-in: a snapshot state record of the bundled toolkit under the readable name TrackedState (bundled library code): its
// value state and the value it started from.
package unnamed;

public abstract class TrackedState implements FlagState {
    public Object initialValue;
}
