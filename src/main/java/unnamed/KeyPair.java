/*
 * Holds two ActionHandler2 values, first and second, which are set only by the constructor.
 */
package unnamed;

public final class KeyPair {

    public final ActionHandler2 first;

    public final ActionHandler2 second;

    public KeyPair(ActionHandler2 first, ActionHandler2 second) {
        this.first = first;
        this.second = second;
    }
}
