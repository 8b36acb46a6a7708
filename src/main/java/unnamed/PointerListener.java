/*
 * Declares a canHandle test and five per-event callbacks, each taking an a61.
 */
package unnamed;

public interface PointerListener {
    boolean canHandle(a61 event);

    void onCancel(a61 event);

    void onExit(a61 event);

    void onMove(a61 event);

    void onPress(a61 event);

    void onRelease(a61 event);
}
