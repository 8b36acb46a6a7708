package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The app_data_dictionary extension (type 6) of an MLS extension list, decoded (the inverse of AppDataDictionary.toPayload). */
public final class ExtensionCodec {
    public static final int APP_DATA_DICTIONARY = 6;

    private ExtensionCodec() {
    }

    /** The dictionary of the first type-6 extension, or null when the list has none. */
    public static AppDataDictionary findIn(List extensions) {
        if (extensions == null) {
            return null;
        }
        for (Object extension : extensions) {
            if (((Extension) extension).type == APP_DATA_DICTIONARY) {
                return decode(((Extension) extension).data);
            }
        }
        return null;
    }

    /** findIn, or the empty dictionary when there is none. */
    public static AppDataDictionary fromExtensions(List extensions) {
        AppDataDictionary dictionary = findIn(extensions);
        return dictionary != null ? dictionary : AppDataDictionary.EMPTY;
    }

    /** The entries vector: each a uint16 component and its opaque data. */
    public static AppDataDictionary decode(byte[] data) {
        TlsReader entries = new TlsReader(new TlsReader(data).readVector());
        ArrayList list = new ArrayList();
        while (entries.hasRemaining()) {
            list.add(new AppDataEntry(entries.readUint16(), entries.readVector()));
        }
        return new AppDataDictionary(list);
    }
}
