/*
 * Pairs a component id with a byte payload, encodes them in that order, and compares entries by
 * payload content, so entries with equal contents match and hash alike.
 */
package unnamed;

import java.util.Arrays;

/** An entry of the app_data_dictionary extension: a uint16 component id and its opaque data. */
public class AppDataEntry implements Encodable {
    public final int component;
    public final byte[] data;

    public AppDataEntry(int component, byte[] data) {
        this.component = component;
        this.data = data;
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeUint16(component);
        out.writeVarBytes(data);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppDataEntry && ((AppDataEntry) other).component == component
                && Arrays.equals(((AppDataEntry) other).data, data);
    }

    @Override
    public int hashCode() {
        return component * 31 + Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        // Shows the id in hex and only the payload's size, so component 31 with 3 bytes prints
        // "0x1f=3B".
        return "0x" + Integer.toHexString(component) + "=" + data.length + "B";
    }
}
