// Stand-in: ktor's StringValuesBuilder as the (name, values) sink of StringValues.forEach under the renamed name Recorder (bundled library code); rc5 is one.
package unnamed;

import java.util.List;

public interface Recorder {
    /** appendAll(name, values) (rc5.l). */
    void l(String name, List<?> added);

    /** get(name) of a headers builder: the first value under the name (a plain sink keeps none). */
    default String getHeader(String name) {
        throw new UnsupportedOperationException("a values sink keeps no headers");
    }

    default void record(String name, List values) {
        l(name, values);
    }
}
