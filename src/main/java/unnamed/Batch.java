package unnamed;

/** A local DelegatingSuspendingContinuation42 keeps across suspension; nothing in the tree builds one. */
public class Batch {
}
