package unnamed;

/** What UiUtils.RelayCard's screen is opened with; the tree gives only its type. */
public class ScreenArgs {
}
