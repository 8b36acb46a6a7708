/*
 * An animator listener with two modes. In kind 0, c makes the target view visible, and a later a
 * call, unless b has run, sets the visibility passed to the constructor. In kind 1, each a call is
 * counted against the animators in group.a; when the count reaches their number the group's
 * session gets a(), and the listener and group.e are reset. The first c call in kind 1 is
 * forwarded once to the session's c().
 */
package unnamed;

public final class VisibilityAnimatorListener extends l06 {
    // 0: sets the target view's visibility, 1: tracks finished animators of a group
    public final int kind;
    public final Object target;
    /**
     * Kind 0 sets this in b to skip the final visibility change; kind 1 uses it to forward c only
     * once.
     */
    public boolean cancelled;
    /**
     * Kind 0 holds the visibility value to apply; kind 1 counts a calls.
     */
    public int count;

    public VisibilityAnimatorListener(j06 group) {
        super();
        this.kind = 1;
        this.target = group;
        this.cancelled = false;
        this.count = 0;
    }

    @Override
	public final void a() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (!this.cancelled) {
                    ((qp5) target).a.setVisibility(this.count);
                    return;
                }
                return;
            default:
                int i = ++this.count;
                j06 group = (j06) target;
                // Example: with 3 animators the third a call reaches 3, calls session.a() if there
                // is a session, then resets count and cancelled so the group can run again.
                if (i == group.a.size()) {
                    k06 session = group.d;
                    if (session != null) {
                        session.a();
                    }
                    this.count = 0;
                    this.cancelled = false;
                    group.e = false;
                    return;
                }
                return;
        }
    }

    @Override
    public void b() {
        switch (this.kind) {
            case 0:
                this.cancelled = true;
                return;
            default:
                return;
        }
    }

    @Override
	public final void c() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((qp5) target).a.setVisibility(0);
                return;
            default:
                if (!this.cancelled) {
                    this.cancelled = true;
                    k06 session = ((j06) target).d;
                    if (session != null) {
                        session.c();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public VisibilityAnimatorListener(qp5 target, int count) {
        super();
        this.kind = 0;
        this.target = target;
        this.count = count;
        this.cancelled = false;
    }
}
