// Stand-in: androidx's LifecycleOwner under the renamed name en2 (bundled library code); unnamed.LifecycleOwner (so BaseActivity) is one.
package unnamed;

public interface en2 extends androidx.lifecycle.LifecycleOwner {
    /** getLifecycle() under its minified spelling (the window recomposer's removeObserver: MultiStepSuspendLambda 10). */
    default androidx.lifecycle.Lifecycle h() {
        return getLifecycle();
    }
}
