// Stand-in: Compose's PointerInputChange under the renamed name da4 (bundled library code): c position, d pressed, g previousPosition, h previousPressed, i type, a() consume, b() isConsumed. The one change object is PointerChange (it extends this).
package unnamed;

public abstract class da4 extends DragChange {
    public long c;
    public boolean d;
    public long g;
    public boolean h;
    public int i;

    protected da4(long position, boolean pressed, long previousPosition, boolean previousPressed, int type) {
        this.c = position;
        this.d = pressed;
        this.g = previousPosition;
        this.h = previousPressed;
        this.i = type;
    }

    /** consume(). */
    public abstract void a();

    /** isConsumed. */
    public abstract boolean b();
}
