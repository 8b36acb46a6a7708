/*
 * Names seven composition phases, declared in order from Invalid through Applied.
 */
package unnamed;

public enum CompositionPhase {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
