// Stand-in: a boxed constant of the minified build's helper holder (bundled library code): its int value.
package unnamed;

public final class TypedConstant {
    public final int value;

    public TypedConstant(int value) {
        this.value = value;
    }
}
