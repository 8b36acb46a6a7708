// Stand-in: kotlinx's Dispatchers object under the renamed name TaskDispatchers (bundled library code), whose
// value is the merged TaskDispatcher's dispatcher role; ContextProvider loads it before Dispatchers.IO.
package unnamed;

public final class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher();

    private TaskDispatchers() {
    }
}
