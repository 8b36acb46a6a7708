package unnamed;

/** A local AuthSuspendContinuation keeps across suspension; nothing in the tree builds one. */
public class WrapData {
}
