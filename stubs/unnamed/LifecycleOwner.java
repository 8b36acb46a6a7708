// Stand-in: androidx's LifecycleOwner under the tree's name (bundled library code); BaseActivity is one. DefaultThemeProvider (Coil's GlobalLifecycle owner) has its own name, ThemeLifecycleOwner.
package unnamed;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner, en2 {
}
