// Stand-in: androidx.arch.core's DefaultTaskExecutor under the renamed name StateRegistry (bundled library code).
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler LiveData posts to (made once, under lock). */
public class StateRegistry {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    /** An asynchronous handler on looper (messages not held back by sync barriers). */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
