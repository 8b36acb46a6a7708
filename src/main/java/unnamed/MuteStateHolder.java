package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The current mute list's pubkeys for the mute toggles; the mute list's syncer publishes each new list here. */
public final class MuteStateHolder {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(MuteListState.EMPTY);

    private MuteStateHolder() {
    }

    /** Publishes a mute list's pubkeys (lower case). */
    public static void publish(MuteListSnapshot list) {
        java.util.HashSet<String> pubkeys = new java.util.HashSet<>();
        if (list != null) {
            for (Object pubkey : list.pubkeys()) {
                pubkeys.add(((String) pubkey).toLowerCase(java.util.Locale.ROOT));
            }
        }
        state.setValue(new MuteListState(pubkeys));
    }
}
