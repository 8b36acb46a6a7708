// Stand-in: Compose's PredictiveBackHandler callback under the renamed name rb4 (bundled library code).
package unnamed;

/** d = the scope, e = the current onBack handler, f = the running OnBackInstance (md0). */
public final class rb4 extends vz3 {
    public wr0 d;
    public uq1 e;
    public md0 f;

    public rb4(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {
        md0 current = this.f;
        if (current != null) {
            current.c();
            current.b = false;
        }
    }

    @Override
    public final void b() {
        md0 current = this.f;
        if (current != null && !current.b) {
            current.c();
            this.f = null;
        }
        if (this.f == null) {
            this.f = new md0(this.d, false, this.e, this);
        }
        ((py) this.f.c).g(null);
        this.f.b = false;
    }

    @Override
    public final void c(aq event) {
        md0 current = this.f;
        if (current != null) {
            ((py) current.c).r(event);
        }
    }

    @Override
    public final void d(aq event) {
        md0 current = this.f;
        if (current != null) {
            current.c();
        }
        if (this.a) {
            this.f = new md0(this.d, true, this.e, this);
        }
    }
}
