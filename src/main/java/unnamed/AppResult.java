package unnamed;

/** The result type FailedResult2 (a failure for an app, with its reason) is one case of; no other case is in the tree. */
public interface AppResult {
}
