// Stand-in: androidx.biometric's AuthenticationCallbackProvider.Listener under the renamed name BiometricHost (bundled library code; the served one is package-private).
package unnamed;

/** What the framework authentication callback reports to (BiometricAuthCallback's owner). */
public abstract class BiometricHost {
}
