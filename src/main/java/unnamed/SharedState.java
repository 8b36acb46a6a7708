package unnamed;

/** A shared state holder (a merged name; AbstractValueEncoder keeps one, other roles add their members). */
public class SharedState {
}
