/*
 * ModifierNodeBase subclass whose only added state is a mutable session, null until assigned.
 */
package unnamed;

public final class SessionHolder extends ModifierNodeBase {
    public Session session;
}
