package unnamed;

/** The result of a reachability check (UnreachableResult carries the detail). No members. */
public interface ReachabilityResult {
}
