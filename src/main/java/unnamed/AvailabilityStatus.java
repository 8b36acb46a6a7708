/*
 * Lists four availability outcomes: available, refused, failed and informational.
 */
package unnamed;

public enum AvailabilityStatus {

    AVAILABLE,

    REFUSED,

    FAILED,

    INFO,
}
