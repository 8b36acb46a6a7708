// Stand-in: kotlinx.coroutines' Job under the renamed name za5 (bundled library code): the served Job with its minified cancel name.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** The jobs is5.z (launch) returns; h(cause) = cancel(cause). */
public interface za5 extends Job {
    default void h(CancellationException cause) {
        cancel(cause);
    }
}
