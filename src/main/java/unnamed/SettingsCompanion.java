package unnamed;

/** The companion of the synced Settings record (Settings.Companion). */
public final class SettingsCompanion {
}
