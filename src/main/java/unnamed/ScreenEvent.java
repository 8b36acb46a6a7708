package unnamed;

/** An event UiUtils.RelayCard's screen shows (its event state's value); the tree gives only its type. */
public class ScreenEvent {
}
