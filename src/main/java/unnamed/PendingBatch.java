package unnamed;

/** A local ChainedContinuation keeps across suspension; nothing in the tree builds one. */
public class PendingBatch {
}
