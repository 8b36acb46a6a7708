package unnamed;

/** The configuration UiUtils.RelayCard hands its ScreenController; the tree gives only its type. */
public class ScreenConfig {
}
