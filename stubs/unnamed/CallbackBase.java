// Stand-in: androidx.biometric's AuthenticationCallbackProvider.Listener under its second renamed name CallbackBase (bundled library code).
package unnamed;

/** The same listener role as BiometricHost (WeakViewRef, the view model's listener, extends this name). */
public abstract class CallbackBase extends BiometricHost {
}
