// Stand-in: OkHttp's CipherSuite under the readable name SuiteEntry (bundled library code): one object per Java cipher suite name.
package unnamed;

import java.util.LinkedHashMap;

public final class SuiteEntry {
    /** The suites made so far, by Java name. */
    public static final LinkedHashMap INSTANCES = new LinkedHashMap();

    public final String javaName;

    public SuiteEntry(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
