// Stand-in: AndroidX Activity's OnBackPressedDispatcherOwner under the renamed name c04 (bundled library code): b() is getOnBackPressedDispatcher.
package unnamed;

public interface c04 {
    b04 b();
}
