// Stand-in: a wrapper of a remembered value (a = the value) under the renamed name ur1 (bundled library code).
package unnamed;

public class ur1 {
    public final Object a;

    public ur1(Object value) {
        this.a = value;
    }
}
