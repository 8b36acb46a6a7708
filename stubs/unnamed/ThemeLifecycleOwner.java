// Stand-in: androidx's LifecycleOwner as Coil's GlobalLifecycle owner (DefaultThemeProvider) spells it (bundled library code): getTheme is getLifecycle.
package unnamed;

import androidx.lifecycle.Lifecycle;

public interface ThemeLifecycleOwner extends androidx.lifecycle.LifecycleOwner {
    Lifecycle getTheme();

    @Override
    default Lifecycle getLifecycle() {
        return getTheme();
    }
}
