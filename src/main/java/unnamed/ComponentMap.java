package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A list of MLS extensions (Extension: type, data) looked up by type; the first entry of a type wins. */
public class ComponentMap {
    public final Map<Integer, byte[]> entries = new LinkedHashMap<>();

    public ComponentMap(List extensions) {
        for (Object item : extensions) {
            Extension extension = (Extension) item;
            entries.putIfAbsent(extension.type, extension.data);
        }
    }

    public boolean containsComponent(int type) {
        return entries.containsKey(type);
    }

    /** The data of the extension of that type, or null. */
    public byte[] getComponentData(int type) {
        return entries.get(type);
    }
}
