/*
 * Holds at most one md0 session built from context and content, and drives it through the four vz3
 * callbacks. b() builds a session when none is held, after first releasing one whose b flag is
 * false. d(ev) releases the current session and builds a replacement, passing true, only when the
 * inherited flag a is set. c(ev) forwards events to the session's c object.
 */
package unnamed;

public final class ComposeHostDelegate extends vz3 {
    public uq1 content;
    public md0 session;
    public boolean detached;
    public wr0 context;

    public ComposeHostDelegate(boolean useNativeSurface) {
        super(useNativeSurface);
    }

    @Override
    public final void a() {
        md0 compositionContext = session;
        if (compositionContext != null) {
            compositionContext.c();
        }
        md0 current = session;
        if (current != null) {
            current.b = false;
        }
        detached = false;
    }

    @Override
    public final void b() {
        if (session != null && !session.b) {
            session.c();
            session = null;
        }
        if (session == null) {
            session = new md0(context,false, content, this);
        }
        final md0 compositionContext = session;
        if (compositionContext != null) {
            ((py) compositionContext.c).g(null);
        }
        final md0 current = session;
        // Clearing b means the next b() call releases this session and builds a new one.
        if (current != null) {
            current.b = false;
        }
        detached = false;

    }

    @Override
    public final void c(aq ev) {
        final md0 compositionContext = session;
        if (compositionContext != null) {
            ((py) compositionContext.c).r(ev);
        }
    }

    @Override
    public final void d(aq ev) {
        if (session != null) {
            session.c();
        }
        if (a) {
            session = new md0(context,true, content, this);
        }
        detached = true;

    }
}
