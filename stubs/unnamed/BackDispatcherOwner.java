// Stand-in: AndroidX Activity's OnBackPressedDispatcherOwner under the readable name BackDispatcherOwner (bundled library code).
package unnamed;

public interface BackDispatcherOwner {
    BackDispatcher getDispatcher();
}
