/*
 * Receives events and is Disposable. By default a receiver is enabled, not modal and not sticky.
 */
package unnamed;

public interface EventReceiver extends Disposable {
    void onEvent(Event2 event);

    default boolean isEnabled() {
        return true;
    }

    default boolean isModal() {
        return false;
    }

    default boolean isSticky() {
        return false;
    }
}
