package unnamed;

/** An entry of the emoji picker's tab list (ComposeHelpers' picker): tokens, recent, a set, or a category. */
public abstract class ChipEntry {
}
