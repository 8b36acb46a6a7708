// Stand-in: Compose's LazyLayoutPinnableItem under the renamed name qk2 (bundled library code): c index, d pin count, e the parent's handle, g the parent container (a state); a() pin, b() release.
package unnamed;

public class qk2 {
    public final Object f;
    public final rk2 h;
    public int c = -1;
    public int d;
    public qk2 e;
    public final y44 g = (y44) kf3.a0(null);

    public qk2(Object key, rk2 pinnedItems) {
        this.f = key;
        this.h = pinnedItems;
    }

    /** pin(): the first pin adds the item to the list and pins the parent. */
    public qk2 a() {
        if (d == 0) {
            h.a(this);
            qk2 parent = (qk2) g.getValue();
            e = parent != null ? parent.a() : null;
        }
        d++;
        return this;
    }

    /** release(): the last release removes the item and releases the parent. */
    public void b() {
        if (d <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        d--;
        if (d == 0) {
            h.b(this);
            qk2 parent = e;
            if (parent != null) {
                parent.b();
            }
            e = null;
        }
    }

    /** onDisposed(): every pin is released. */
    public void onDisposed() {
        int pins = d;
        for (int index = 0; index < pins; index++) {
            b();
        }
    }
}
