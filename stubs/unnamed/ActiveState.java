// Stand-in: Compose's Recomposer.State under the renamed name ActiveState (bundled library code).
package unnamed;

public enum ActiveState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
