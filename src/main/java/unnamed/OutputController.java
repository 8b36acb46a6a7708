package unnamed;

/** The audio output menu's controller (CallScreenContent 0, the menu over AudioRouteUi); nothing in the tree builds that menu, so it has no members. */
public interface OutputController {
}
