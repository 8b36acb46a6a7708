// Stand-in: ktor's StringValuesBuilder as the (name, values) sink of StringValues.forEach under the renamed name Recorder (bundled library code); rc5 is one.
package unnamed;

import java.util.List;

public interface Recorder {
    /** appendAll(name, values) (rc5.l). */
    void l(String name, List<?> added);

    /** get(name): the first value of the name, or null (SizedBody reads Content-Length). */
    String getHeader(String name);

    default void record(String name, List values) {
        l(name, values);
    }
}
