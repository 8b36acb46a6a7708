// Stand-in: the failure policy of Ktor's SilentSupervisor under the renamed name Policy (bundled library code):
// STANDARD drops a failed child's error (PolicyElement applies it).
package unnamed;

public enum Policy {
    STANDARD
}
