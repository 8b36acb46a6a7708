// Stand-in: Ktor's client logger (LOGGER of the Charsets plugin) under the renamed holder LogHolder (bundled library code): debug lines go to the platform log.
package unnamed;

public final class LogHolder {
    public static final LogHolder LOG = new LogHolder();

    private LogHolder() {
    }

    public void debug(String message) {
        android.util.Log.d("io.ktor.client.plugins.HttpPlainText", message);
    }
}
