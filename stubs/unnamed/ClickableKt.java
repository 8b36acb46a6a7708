// Stand-in: Compose's semantics modifier under the readable holder ClickableKt (bundled library code; ParticipantListContent's avatars): clickable(modifier, mergeDescendants, properties) is iy4.a;
// the content description the properties set describes the view.
package unnamed;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static standin.compose.ModifierImpl clickable(ek3 modifier, boolean mergeDescendants, qq1 properties) {
        String[] description = new String[1];
        properties.invoke((Event2) (key, value) -> {
            if (RelayEvents.CONTENT_DESCRIPTION.equals(key)) {
                description[0] = String.valueOf(((java.util.List) value).get(0));
            }
        });
        return iy4.a(modifier, mergeDescendants, properties).L(new standin.compose.Elements.Inert("description", description[0]));
    }
}
