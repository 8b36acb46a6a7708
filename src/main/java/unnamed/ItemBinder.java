/*
 * Subclass of eb6 whose update forwards field e, tb6.a(index) and t.d() to wa6.l.
 */
package unnamed;

public class ItemBinder extends eb6 {
    public ItemBinder() {
    }

    public ItemBinder(ub6 ub6Var) {
        super(ub6Var);
    }

    @Override
    public void update(int i, e82 t) {
        wa6.l(this.e, tb6.a(i), t.d());
    }
}
