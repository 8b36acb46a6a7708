// Stand-in: the holder BackgroundTask's last kind starts with the application context (a merged start-up job; nothing in the tree builds that kind, and its body is not in the tree).
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class MainHandlerHolder {
    /** The holder's main-thread handler (read by BackgroundTask before initialize). */
    public static Handler handler;

    private MainHandlerHolder() {
    }

    public static void initialize(Context applicationContext) {
        throw new UnsupportedOperationException("MainHandlerHolder.initialize: body not in the tree");
    }
}
