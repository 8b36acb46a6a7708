package unnamed;

/** The token list panel's state (ContentComposable's name for w36). */
public class TokenListState extends w36 {
}
