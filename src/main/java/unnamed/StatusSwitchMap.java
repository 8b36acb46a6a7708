package unnamed;

/** The switch map javac makes for a switch over Status (ContinuationDispatcher kind 14): OPEN maps to 1. */
final class StatusSwitchMap {
    static final int[] $SwitchMap$unnamed$Status = new int[Status.values().length];

    static {
        $SwitchMap$unnamed$Status[Status.OPEN.ordinal()] = 1;
    }

    private StatusSwitchMap() {
    }
}
