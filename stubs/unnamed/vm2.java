// Stand-in: kotlinx.serialization-json's WriteMode (the structure a JSON decoder/encoder opens) under the renamed name vm2 (bundled library code).
package unnamed;

/** begin and end are the JSON brackets of each mode. */
public enum vm2 {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}'),
    POLY_OBJ('[', ']');

    public final char begin;
    public final char end;

    vm2(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
