/*
 * Declares four start modes; their declaration order fixes the ordinals 0 to 3.
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
}
