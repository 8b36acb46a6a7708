// Stand-in: kotlinx.coroutines' Channel.Factory (the companion of Channel, here Handle) under the name HandleCompanion (bundled library code); nothing in the tree reads a member of it.
package unnamed;

/** Handle.companion. */
public final class HandleCompanion {
    public static final HandleCompanion INSTANCE = new HandleCompanion();

    private HandleCompanion() {
    }
}
