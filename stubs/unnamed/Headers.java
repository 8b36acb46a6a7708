// Stand-in: Ktor's HeadersBuilder under the readable name Headers (bundled library code): a request's headers by
// name (case-insensitive), each with its values in order; a Recorder (appendAll), read by getHeader.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Headers implements Recorder {
    private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    public Headers() {
    }

    /** The headers of a served OkHttp request, copied. */
    public Headers(okhttp3.Headers real) {
        for (int i = 0; i < real.size(); i++) {
            values.computeIfAbsent(real.name(i).toLowerCase(Locale.ROOT), key -> new ArrayList<>()).add(real.value(i));
        }
    }

    @Override
    public void l(String name, List<?> added) {
        List<String> list = values.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new ArrayList<>());
        for (Object value : added) {
            list.add(String.valueOf(value));
        }
    }

    @Override
    public String getHeader(String name) {
        List<String> list = values.get(name.toLowerCase(Locale.ROOT));
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The values of the name, made on first use; changes to the list are the header's. */
    public List<String> values(String name) {
        return values.computeIfAbsent(name.toLowerCase(Locale.ROOT), key -> new ArrayList<>());
    }

    /** validateValue before a set (ProfileFetchCoroutine kind 3): a header value can't span lines. */
    public void setCharset(String value) {
        if (value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0) {
            throw new IllegalArgumentException("Header value '" + value + "' contains a line break");
        }
    }

    /** get(name), as Kotlin callers spell it. */
    public String get(String name) {
        return getHeader(name);
    }

    public Map<String, List<String>> entries() {
        return values;
    }

    // For HttpRequestCoroutine: HeadersBuilder.append and its values map.
    public void append(String name, String value) {
        values(name).add(value);
    }

    /** The headers by name, live; a name is matched case-insensitively. */
    public Map<String, List<String>> getValues() {
        return new java.util.AbstractMap<String, List<String>>() {
            @Override
            public java.util.Set<Map.Entry<String, List<String>>> entrySet() {
                return values.entrySet();
            }

            @Override
            public List<String> get(Object key) {
                return values.get(String.valueOf(key).toLowerCase(Locale.ROOT));
            }

            @Override
            public List<String> remove(Object key) {
                return values.remove(String.valueOf(key).toLowerCase(Locale.ROOT));
            }
        };
    }
}
