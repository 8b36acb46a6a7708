package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Where outcomes come from when an event's tags give none: the primary list, else the fallback
 * list (each an OutcomeList or null).
 */
public class OutcomeSource {
    public final StateFlow primaryOutcomes;
    public final StateFlow fallbackOutcomes;

    public OutcomeSource(StateFlow primaryOutcomes, StateFlow fallbackOutcomes) {
        this.primaryOutcomes = primaryOutcomes;
        this.fallbackOutcomes = fallbackOutcomes;
    }
}
