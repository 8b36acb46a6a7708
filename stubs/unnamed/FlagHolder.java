// Stand-in: a boolean holder the tree uses under one readable name for Kotlin's BooleanRef, a release flag and Navigation's NavOptionsBuilder (launchSingleTop) (bundled library code).
package unnamed;

public class FlagHolder {
    public boolean value;
    public boolean released;
    /** NavOptionsBuilder.launchSingleTop */
    public boolean enabled;

    public FlagHolder() {
    }
}
