// Stand-in: kotlinx.coroutines' Dispatchers under the name DispatcherRegistry (bundled library code): Default.
package unnamed;

public final class DispatcherRegistry {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher();

    private DispatcherRegistry() {
    }
}
