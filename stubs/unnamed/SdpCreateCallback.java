// Stand-in: a Kotlin Function1 under the name SdpCreateCallback (bundled library code), one with ActionHandler2: SdpResultObserver's create callback.
package unnamed;

public interface SdpCreateCallback extends ActionHandler2 {
}
