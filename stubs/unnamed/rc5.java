// Stand-in: ktor's StringValuesBuilder (headers, parameters) under the renamed name rc5 (bundled library code): a the entries, l appendAll(name, values).
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class rc5 implements Recorder {
    private final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    /** entries() */
    public Set<Map.Entry<String, List<String>>> a() {
        return values.entrySet();
    }

    /** appendAll(name, values) */
    public void l(String name, List<?> added) {
        List<String> list = values.computeIfAbsent(name, key -> new ArrayList<>());
        for (Object value : added) {
            list.add(String.valueOf(value));
        }
    }

    /** get(name): the first value. */
    @Override
    public String getHeader(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
