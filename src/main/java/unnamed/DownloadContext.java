package unnamed;

import java.io.File;
import okhttp3.OkHttpClient;

/**
 * A merged name. The updater's role: where ApkDownloader keeps release files (cacheDir) and the
 * HTTP client it fetches them with. Other roles add their constructors and members.
 */
public class DownloadContext {
    public final File cacheDir;
    public final OkHttpClient client;

    public DownloadContext(File cacheDir, OkHttpClient client) {
        this.cacheDir = cacheDir;
        this.client = client;
    }
}
