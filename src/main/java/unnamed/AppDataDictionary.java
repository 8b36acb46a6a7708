/*
 * Keeps a list of AppDataEntry records, each pairing an int component with its data bytes, and
 * answers lookups, replacements and removals by component. The constructor stores the list that
 * vh0.L0 returns and fails when two neighbouring entries share a component. withComponent and
 * withoutComponent leave this instance alone: they copy the remaining entries into a new
 * dictionary, which runs the same check again. encode and toPayload both write the entries as one
 * CBOR array; toPayload wraps the bytes as TypedBytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppDataDictionary implements ByteEncodable {
    public static final AppDataDictionary EMPTY = new AppDataDictionary(jd1.f);
    public final List entries;

    public AppDataDictionary(List list) {
        this.entries = vh0.L0(list, new dm1(7));
        int size = this.entries.size();
        // Only adjacent pairs are compared, starting at index 1 so that each entry is checked
        // against the one before it. With zero or one entries the loop body never runs.
        for (int i = 1; i < size; i++) {
            if (((AppDataEntry) this.entries.get(i - 1)).component == ((AppDataEntry) this.entries.get(i)).component) {
                int component = ((AppDataEntry) this.entries.get(i)).component;
                i83.I(16);
                // The component goes into the message in hex before tc5.I0 is applied; for
                // example, component 26 gives "1a".
                String hex = Integer.toString(component, 16);
                hex.getClass();
                Errors.illegalState(FormatUtils.concat("AppDataDictionary has a duplicate entry for component 0x", tc5.I0(4, hex)));
                throw null;
            }
        }
    }

    @Override
    public final void encode(CborBuffer cborBuffer) {
        cborBuffer.writeArray(this.entries);
    }

    /** containsComponent under the identity-proof checks' spelling (ComposeUtils). */
    public final boolean contains(int component) {
        return containsComponent(component);
    }

    public final boolean containsComponent(int component) {
        List list = this.entries;
        // An empty list returns false without iterating.
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((AppDataEntry) it.next()).component == component) {
                    return true;
                }
            }
        }
        return false;
    }

    /** getComponentData(component) as the identity-proof reader names it. */
    public final byte[] get(int component) {
        return getComponentData(component);
    }

    public final byte[] getComponentData(int component) {
        Object next;
        // This is a linear scan that stops at the first entry with a matching component.
        Iterator it = this.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((AppDataEntry) next).component == component) {
                break;
            }
        }
        AppDataEntry entry = (AppDataEntry) next;
        // The method returns null when no entry matches. It also returns null when the matching
        // entry holds null data, so a caller cannot tell these two cases apart.
        if (entry != null) {
            return entry.data;
        }
        return null;
    }

    public final TypedBytes toPayload() {
        CborBuffer cborBuffer = new CborBuffer('\0', 3);
        cborBuffer.writeArray(this.entries);
        byte[] bytes = cborBuffer.toByteArray();
        return new TypedBytes(6, bytes);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDataDictionary)) {
            return false;
        }
        List otherEntries = ((AppDataDictionary) obj).entries;
        // Equality depends only on the entry lists, and hashCode uses only the list's hashCode, so
        // the two stay consistent.
        return la2.B0(this.entries, otherEntries);
    }

    /** withComponent under BoundAction's spelling. */
    public final AppDataDictionary with(int component, byte[] data) {
        return withComponent(component, data);
    }

    /** The app_data_dictionary extension (type 6) it encodes to. */
    public final TypedBytes toExtension() {
        return toPayload();
    }

    public final AppDataDictionary withComponent(int component, byte[] data) {
        // Every existing entry with this component is dropped first. The new entry is then passed
        // with the kept list to vh0.H0, and the result goes through the constructor's duplicate
        // check again.
        ArrayList kept = new ArrayList<>();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((AppDataEntry) next).component == component) {
                continue;
            }
            kept.add(next);
        }
        ArrayList updated = vh0.H0(kept, new AppDataEntry(component, data));
        return new AppDataDictionary(updated);
    }

    public final AppDataDictionary withoutComponent(int component) {
        // If the component is absent, the new dictionary holds the same entries as this one.
        ArrayList kept = new ArrayList<>();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((AppDataEntry) next).component == component) {
                continue;
            }
            kept.add(next);
        }
        return new AppDataDictionary(kept);
    }

    public int hashCode() {
        return this.entries.hashCode();
    }

    public final String toString() {
        h2 transform = new h2(8);
        return vh0.v0(this.entries, null, "AppDataDictionary[", "]", transform, 25);
    }
}
