package unnamed;

/** The token list panel's state (ContentComposable's name for w36). */
public class TokenListState extends w36 {
    /** The tokens the panel lists (ContentComposable shows the panel only when there is one). */
    public java.util.List items = kotlin.collections.CollectionsKt.emptyList();
}
