// Stand-in: Compose's DisposableEffectScope under the renamed name NavEvent (bundled library code); the one scope object is an ActivityEvent.
package unnamed;

/** The receiver a DisposableEffect's effect gets (standin.compose.Effects.DISPOSABLE_SCOPE). */
public class NavEvent {
    public NavEvent() {
    }
}
