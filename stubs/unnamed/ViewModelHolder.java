// Stand-in: a view model's holder of its state flow under the name ViewModelHolder (bundled library code): state is the flow DispatchTask2 kind 1 reads.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public class ViewModelHolder {
    public final StateFlow state;

    public ViewModelHolder(StateFlow state) {
        this.state = state;
    }
}
