// Stand-in: Compose's Recomposer.State under the renamed name vj4 (bundled library code).
package unnamed;

public enum vj4 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
