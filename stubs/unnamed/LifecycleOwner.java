// Stand-in: androidx's LifecycleOwner under the tree's name (bundled library code); BaseActivity is one. DefaultThemeProvider's getTheme role is not here (it returns CoroutineRunner, a continuation frame, where a Lifecycle is due).
package unnamed;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner, en2 {
}
