/*
 * Four connection states, with ordinals running from 0 for NONE to 3 for ERROR.
 */
package unnamed;

public enum ConnectionStatus {
    NONE,
    GOOD,
    MUTED,
    ERROR;
}
