package unnamed;

/** A local CollectorContinuation keeps across suspension; nothing in the tree builds one. */
public class CollectorState {
}
