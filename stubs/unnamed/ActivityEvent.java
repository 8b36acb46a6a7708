// Stand-in: Compose's DisposableEffectScope under the renamed name ActivityEvent (bundled library code), one object with NavEvent.
package unnamed;

public class ActivityEvent extends NavEvent {
    public ActivityEvent() {
    }
}
