package unnamed;

/** A screen state value written into a state holder (ActionDispatcher kind 8). */
public interface ScreenState {
}
