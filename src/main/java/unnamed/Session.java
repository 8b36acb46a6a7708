/*
 * Three lifecycle callbacks, open, close and release, all left to implementers.
 */
package unnamed;

public interface Session {
    void onOpen();

    void onClose();

    void onRelease();
}
