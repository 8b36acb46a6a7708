// Stand-in: ktor's Headers.Empty under the holder name ConfigPresets (bundled library code): the headers a body has by default.
package unnamed;

public final class ConfigPresets {
    private ConfigPresets() {
    }

    public static final ConfigDefaults DEFAULT = new ConfigDefaults() {
        @Override
        public String toString() {
            return "Headers []";
        }
    };
}
