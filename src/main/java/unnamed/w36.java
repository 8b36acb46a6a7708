package unnamed;

/**
 * The state of the token list panel (ComposeUiHelpers.renderTokenList) under its minified name; the readable
 * name is TokenListState (its subclass). Nothing in the tree reads its members yet.
 */
public class w36 {
}
