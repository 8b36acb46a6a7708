// Stand-in: kotlinx.coroutines' JobSupport state field updater under the readable holder ResultFields (bundled library code): STATE.get(job) reads the served job's state.
package unnamed;

import kotlinx.coroutines.JobSupport;

public final class ResultFields {
    public static final StateField STATE = new StateField();

    private ResultFields() {
    }

    public static final class StateField {
        public Object get(Object job) {
            return ((JobSupport) job).getState$kotlinx_coroutines_core();
        }
    }
}
