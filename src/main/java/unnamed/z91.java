/*
 * Abstract base with a mutable int and two fixed Object fields, whose subclasses handle seven
 * callbacks that each take a gs4.
 */
package unnamed;

public abstract class z91 {
    public int a;
    public final Object b;
    public final Object c;

    public z91(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /**
     * This constructor sets a to 0, c to a new vw0 and b to the given ca1.
     */
    public z91(ca1 b) {
        this.a = 0;
        this.c = new vw0();
        this.b = b;
    }

    public abstract void a(gs4 connection);

    public abstract void b(gs4 connection);

    public abstract void c(gs4 connection);

    public abstract void d(gs4 connection);

    public abstract void e(gs4 connection);

    public abstract void f(gs4 connection);

    /**
     * The only callback that returns a value, a dr4.
     */
    public abstract dr4 g(gs4 connection);
}
