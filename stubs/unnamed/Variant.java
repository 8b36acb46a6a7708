// Stand-in: a selectable variant (its id) under the name Variant (bundled library code).
package unnamed;

public class Variant {
    public final Object id;

    public Variant(Object id) {
        this.id = id;
    }
}
