/*
 * The two directions a call can take: outgoing or incoming.
 */
package unnamed;

public enum CallDirection {
    OUTGOING,
    INCOMING
}
