/*
 * Identifies which of three mouse buttons applies: left, middle or right.
 */
package unnamed;

public enum MouseButton {
    Left,

    Middle,

    Right;
}
