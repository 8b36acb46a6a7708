// Stand-in: a marker object of the minified build's helper holder (bundled library code), told apart by its kind.
package unnamed;

public final class SingletonToken {
    public final int kind;

    public SingletonToken(int kind) {
        this.kind = kind;
    }
}
