// Stand-in: Ktor's HttpClient as a plugin's install sees it (bundled library code): its send pipeline, where interceptors are added by phase.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClientHandle {
    /** The send pipeline: interceptors in the order added, each with its phase. */
    public static final class Pipeline {
        public final List<Object[]> interceptors = new ArrayList<>();

        /** intercept(phase, block). */
        public void launch(SendPhases phase, Object block) {
            interceptors.add(new Object[]{phase, block});
        }
    }

    public final Pipeline dispatcher = new Pipeline();
}
