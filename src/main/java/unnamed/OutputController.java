package unnamed;

/**
 * The audio output menu's controller (CallScreenContent 0, the menu over AudioRouteUi): a TextPair of its
 * three callbacks, first the chosen output (an AudioSelection: automatic or a device), second and third the
 * menu's extra item (shown while Bluetooth access is missing) and its footer item.
 */
public interface OutputController {
}
