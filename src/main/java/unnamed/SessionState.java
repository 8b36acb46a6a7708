package unnamed;

/**
 * The app lock's state, as SessionMonitor holds it: Active (unlocked), Backgrounded (locked, an
 * unlock prompt is due) or Suspended (locked, an unlock prompt is showing).
 */
public interface SessionState {
}
