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

    // ui3: the text field's undo history role (Compose's TextUndoManager): DownloadContext(mask) starts empty.
    public final java.util.ArrayList<ji5[]> undoEntries = new java.util.ArrayList<>();

    public DownloadContext(int mask) {
        this(null, null);
    }

    /** Records an edit (the value before and after); with merge, it joins the last recorded edit. */
    public void record(ji5 before, ji5 after, boolean merge) {
        if (merge && !undoEntries.isEmpty()) {
            undoEntries.get(undoEntries.size() - 1)[1] = after;
            return;
        }
        undoEntries.add(new ji5[] {before, after});
        if (undoEntries.size() > 100) {
            undoEntries.remove(0);
        }
    }

    public void clear() {
        undoEntries.clear();
    }

    // The realtime envelope's role (RelayEventFilter): its sender's 8-byte header and its items.
    public Object header;
    public Object records;

    public DownloadContext(int mask, byte[] header, java.util.ArrayList records) {
        this(null, null);
        this.header = header;
        this.records = records;
    }
}
