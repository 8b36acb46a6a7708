package unnamed;

import java.util.LinkedHashMap;

/**
 * What MultiActionCallback's modes above 3 (k4 4) run: the profile editor's save (ProfileSave), which takes the changed
 * fields and a callback for the result; run is its g.
 */
public interface Harness extends uq1 {
    default void run(LinkedHashMap options, RunCallback callback) {
        g(options, callback);
    }
}
