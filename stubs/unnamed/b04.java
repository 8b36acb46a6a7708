// Stand-in: AndroidX Activity's OnBackPressedDispatcher under the renamed name b04 (bundled library code), handing on to the activity's served dispatcher: a(owner, callback) is addCallback.
package unnamed;

public class b04 {
    public final androidx.activity.OnBackPressedDispatcher dispatcher;

    public b04(androidx.activity.OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** addCallback(owner, callback): active while the owner is started, removed when it is destroyed. */
    public void a(androidx.lifecycle.LifecycleOwner owner, vz3 callback) {
        dispatcher.addCallback(owner, callback);
    }
}
