// Stand-in: Compose's semantics modifier under the readable holder ClickableKt (bundled library code; ParticipantListContent's avatars): clickable(modifier, mergeDescendants, properties) is iy4.a.
package unnamed;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static standin.compose.ModifierImpl clickable(ek3 modifier, boolean mergeDescendants, qq1 properties) {
        return iy4.a(modifier, mergeDescendants, properties);
    }
}
