// Stand-in: kotlinx.coroutines' internal Symbol (a named marker object, e.g. the flow's NULL and UNINITIALIZED) under the readable name NamedSymbol (bundled library code); the int is the constructor's default mask.
package unnamed;

public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol, int mask) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
