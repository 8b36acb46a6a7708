/*
 * Mutable holder for a profile reference and a relay action handler, both null until assigned.
 */
package unnamed;

public final class RelayHolder {
    public ProfileRef profile;
    public ActionHandler2 relay;
}
