// Stand-in: Compose's ModifierLocalConsumer under the renamed name Observer (bundled library code): told when the modifier
// locals it reads (through the read scope, ObservableState.get) change.
package unnamed;

public interface Observer {
    void onChanged(ObservableState scope);
}
