/*
 * Calls a wrapped fq1 in a way chosen by mode. Modes 0 and 1 discard its result and return Unit.
 * Any other mode returns its result as a List, or jd1.f when it throws SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;

public final class GuardedSuspendCall implements fq1 {
    
    public final int mode;
    public final fq1 delegate;

    
    public GuardedSuspendCall(int mode, fq1 delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object b() {
        Unit unit  = hu5.a;
        switch (mode) {
            case 0:
                delegate.b();
                return unit;
            case 1:
                delegate.b();
                return unit;
            default:
                List list;
                try {
                    // the delegate may throw this checked exception without declaring it
                    if (false) {
                        // This unreachable throw lets the catch clause compile, because Java
                        // rejects catching a checked exception that the try body cannot throw.
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) delegate.b();
                } catch (SSLPeerUnverifiedException e) {
                    return jd1.f;
                }
                return list;
        }
    }
}
