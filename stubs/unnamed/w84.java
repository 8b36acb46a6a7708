// Stand-in: OkHttp's Platform under the renamed name w84 (bundled library code): a = the platform; j(level, message, t) logs, k(call, message) logs a leaked call.
package unnamed;

import android.util.Log;

public class w84 {
    public static final w84 a = new w84();

    public void j(int level, String message, Throwable t) {
        Log.println(level <= 4 ? Log.INFO : Log.WARN, "OkHttp", t == null ? message : message + '\n' + Log.getStackTraceString(t));
    }

    public void k(Object callStackTrace, String message) {
        j(5, message, callStackTrace instanceof Throwable ? (Throwable) callStackTrace : null);
    }
}
