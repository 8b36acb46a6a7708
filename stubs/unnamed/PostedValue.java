// Stand-in: androidx.lifecycle.MutableLiveData with its post-value parts, under the renamed name PostedValue (bundled library code).
package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The served live data; observers see each value set on the main thread. A value posted from
 * another thread waits in {@code value} (UNSET when none waits) until {@code pendingRunnable} runs
 * on the main thread and sets it.
 */
public class PostedValue extends MutableLiveData<Object> {
    public static final Object UNSET = new Object();

    public final Object lock = new Object();
    public volatile Object value = UNSET;
    public final Runnable pendingRunnable = () -> {
        Object pending;
        synchronized (lock) {
            pending = value;
            value = UNSET;
        }
        setValue(pending);
    };

    public final void setValueNow(Object newValue) {
        setValue(newValue);
    }
}
