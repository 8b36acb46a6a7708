// Stand-in: androidx.lifecycle.ViewModel as the biometric view model's base, under the renamed name BaseState (bundled library code).
package unnamed;

/** A view model the served providers create and keep (ImageRequestState, the biometric prompt's). */
public abstract class BaseState extends ViewModel {
}
