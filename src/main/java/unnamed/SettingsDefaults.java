/*
 * Interface exposing the shared NostrUriParser instance as a constant.
 */
package unnamed;

public interface SettingsDefaults {
    NostrUriParser defaults = NostrUriParser.INSTANCE;
}
