/*
 * Immutable value holding a hex string, with equality, hash and text form all derived from that
 * one field.
 */
package unnamed;

public final class AddCommand {
    public final String hex;

    public AddCommand(String hex) {
        // Throws NullPointerException on null, so hex is never null afterwards.
        hex.getClass();
        this.hex = hex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddCommand)) return false;
        AddCommand that = (AddCommand) other;
        return ComposeUiHelpers2.objectsEqual(hex, that.hex);
    }

    @Override
    public final int hashCode() {
        return hex.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.format("Add(hex=", hex, ")");
    }
}
