// A session refresh's parameters (StateMachine kind 20 hands them to its refresh job).
package unnamed;

public final class SessionParams {
    public final Object value;

    public SessionParams(Object value) {
        this.value = value;
    }
}
