// Stand-in: Kotlin's Function0 under the name Clock (bundled library code), one with ActionCallback.
package unnamed;

public interface Clock extends ActionCallback {
}
