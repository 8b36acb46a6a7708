/*
 * Gives each AudioRouteKind's ordinal a case number from 1 to 5, so a switch over the enum can
 * branch on plain ints whatever order the constants are declared in.
 */
package unnamed;

/** The compiler's switch map over AudioRouteKind (ordinal to case number). */
public final class AudioRouteKindMap {
    public static final int[] $SwitchMap$unnamed$AudioRouteKind;

    static {
        int[] map = new int[AudioRouteKind.values().length];
        map[AudioRouteKind.BLUETOOTH.ordinal()] = 1;
        map[AudioRouteKind.WIRED_HEADSET.ordinal()] = 2;
        map[AudioRouteKind.EARPIECE.ordinal()] = 3;
        map[AudioRouteKind.SPEAKER.ordinal()] = 4;
        map[AudioRouteKind.OTHER.ordinal()] = 5;
        $SwitchMap$unnamed$AudioRouteKind = map;
    }

    private AudioRouteKindMap() {
    }
}
