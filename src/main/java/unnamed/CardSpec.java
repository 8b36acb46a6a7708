package unnamed;

/** What ComposeHelpers.renderCard shows (its content lambda's body is not in the tree). */
public class CardSpec {
}
