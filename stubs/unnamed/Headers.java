// Stand-in: Ktor's HeadersBuilder under the renamed name Headers (bundled library code): a request's headers over its n32 map (names match ignoring case); values(name) is the live list of a name.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Headers implements Recorder {
    private final fm0 backing;

    public Headers(fm0 backing) {
        this.backing = backing;
    }

    /** get(name): the first value under the name. */
    @Override
    public String getHeader(String name) {
        return backing.k(name);
    }

    public String get(String name) {
        return getHeader(name);
    }

    /** The values under the name, made on first use; changes to the list are the header's. */
    public List<String> values(String name) {
        for (Map.Entry<String, List<String>> entry : backing.f.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                if (!(entry.getValue() instanceof ArrayList)) {
                    entry.setValue(new ArrayList<>(entry.getValue()));
                }
                return entry.getValue();
            }
        }
        List<String> list = new ArrayList<>();
        backing.f.put(name, list);
        return list;
    }

    /** validateValue before a set: a header value can't span lines. */
    public void setCharset(String value) {
        if (value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0) {
            throw new IllegalArgumentException("Header value '" + value + "' contains a line break");
        }
    }

    @Override
    public void l(String name, List<?> added) {
        List<String> list = values(name);
        for (Object value : added) {
            list.add(String.valueOf(value));
        }
    }
}
