// Stand-in: Kotlin's MapBuilder (buildMap { }; final in the library) under the name SettingsMapBuilder: build() returns the same map, read-only from then on.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsMapBuilder extends LinkedHashMap {

    private boolean built;

    public SettingsMapBuilder build() {
        built = true;
        return this;
    }

    @Override
    public Object put(Object key, Object value) {
        check();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        check();
        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        check();
        return super.remove(key);
    }

    @Override
    public void clear() {
        check();
        super.clear();
    }

    private void check() {
        if (built) {
            throw new UnsupportedOperationException();
        }
    }
}
