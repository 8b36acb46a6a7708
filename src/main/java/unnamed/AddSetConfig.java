/*
 * Immutable form state with the typed input, a lookup state and a busy flag. Equality covers all
 * three fields, and a mask-driven copy builds a changed instance.
 */
package unnamed;

public final class AddSetConfig implements SetFormState {
    public final String input;
    public final LookupState lookup;
    public final boolean busy;

    public AddSetConfig(String input, LookupState lookup, boolean busy) {
        this.input = input;
        this.lookup = lookup;
        this.busy = busy;
    }

    // Copies the fields whose bit is set in the mask; busy is true otherwise
    public static AddSetConfig copy(AddSetConfig from, String input, LookupState lookup, int mask) {
        // Example: mask 3 takes input and lookup from the source and forces busy to true; mask 0
        // takes both passed values and also sets busy.
        if((mask & 1) != 0) input = from.input;
        LookupState newLookup = (mask & 2) != 0 ? from.lookup : lookup;
        boolean newBusy = (mask & 4) != 0 ? from.busy : true;
        return new AddSetConfig(input, newLookup, newBusy);
    }

    @Override
    public final boolean equals(final Object other) {
        // Calls equals on input and lookup directly, so both must be non-null for equals and
        // hashCode to work.
        return this == other ||
                other instanceof AddSetConfig &&
                        this.input.equals(((AddSetConfig) other).input) &&
                        this.lookup.equals(((AddSetConfig) other).lookup) &&
                        (this.busy == ((AddSetConfig) other).busy);
    }

    @Override
    public final int hashCode() {
        return (this.input.hashCode() * 31
                + this.lookup.hashCode()) * 31
                + Boolean.hashCode(this.busy);
    }

    @Override
    public final String toString() {
        return ("AddSet(input=" + this.input + ", lookup=" + this.lookup + ", busy=" +
                this.busy + ')');
    }
}
