// A choice with a value to hand on (StateMachine kind 8); DmPubkey is one (value = the peer's key).
package unnamed;

public abstract class ChosenResult implements ChoiceResult {
    public final Object value;

    protected ChosenResult(Object value) {
        this.value = value;
    }
}
