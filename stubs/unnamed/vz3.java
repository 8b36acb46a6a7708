// Stand-in: AndroidX Activity's OnBackPressedCallback under the renamed name vz3 (bundled library code), a served OnBackPressedCallback.
package unnamed;

import androidx.activity.BackEventCompat;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * a = isEnabled as the tree reads it (f(enabled) sets it and the served flag), b = the registrations
 * (cancellables), c = the enabled-changed callback. a() cancelled, b() pressed, c(event) progressed,
 * d(event) started: the served dispatcher's calls hand on to them.
 */
public abstract class vz3 extends androidx.activity.OnBackPressedCallback {
    public boolean a;
    public final CopyOnWriteArrayList<Object> b = new CopyOnWriteArrayList<>();
    public ActionCallback c;

    public vz3(boolean enabled) {
        super(enabled);
        this.a = enabled;
    }

    /** isEnabled = enabled. */
    public final void f(boolean enabled) {
        this.a = enabled;
        setEnabled(enabled);
        ActionCallback changed = this.c;
        if (changed != null) {
            changed.b();
        }
    }

    /** The back handler's dispose (LifecycleDisposable kind 14): removes this callback from its dispatcher. */
    public final void disposeHost() {
        remove();
    }

    public abstract void a();

    public abstract void b();

    public abstract void c(aq event);

    public abstract void d(aq event);

    @Override
    public void handleOnBackPressed() {
        b();
    }

    @Override
    public void handleOnBackCancelled() {
        a();
    }

    @Override
    public void handleOnBackProgressed(BackEventCompat event) {
        c(new aq(event));
    }

    @Override
    public void handleOnBackStarted(BackEventCompat event) {
        d(new aq(event));
    }
}
