/*
 * Gives Roster's serializer, always the single RosterSerializer.INSTANCE.
 */
package unnamed;

/** Roster.Companion: its serializer. */
public final class RosterCompanion {
    public final RosterSerializer serializer() {
        return RosterSerializer.INSTANCE;
    }
}
