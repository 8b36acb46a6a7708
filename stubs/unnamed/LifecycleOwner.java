// Stand-in: androidx's LifecycleOwner under the tree's name (bundled library code); BaseActivity is one. DefaultThemeProvider's getTheme role is not here (it returns a tree type that does not compile yet).
package unnamed;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner, en2 {
}
