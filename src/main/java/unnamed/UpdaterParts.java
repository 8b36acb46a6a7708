package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.io.File;
import okhttp3.OkHttpClient;

/**
 * Makes the self-updater for the container (AppServices.updatesGate): its preferences ("updater":
 * last_check, channel, pending_name, pending_size and the release_relays setting), the installed
 * app's view, the release sources and where downloads go (the cache's "updates" folder).
 */
public final class UpdaterParts {
    private UpdaterParts() {
    }

    /** The updater whose downloads go through client (the container's: the network settings' HTTP client). */
    public static UpdateChecker2 newChecker(Context context, kotlinx.coroutines.CoroutineScope scope, OkHttpClient client) {
        SharedPreferences prefs = context.getSharedPreferences("updater", Context.MODE_PRIVATE);
        PackageManagerHelper helper = new PackageManagerHelper(context);
        File downloadDir = new File(context.getCacheDir(), "updates");
        return new UpdateChecker2(new AppScope(scope.getCoroutineContext()), new InputHandler(prefs),
                new Binding(prefs, context.getPackageName()), new DownloadContext(downloadDir, client), helper,
                helper, downloadDir);
    }
}
