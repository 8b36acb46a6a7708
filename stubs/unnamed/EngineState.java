// Stand-in: Compose's Recomposer.State under the name EngineState (bundled library code).
package unnamed;

public enum EngineState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
