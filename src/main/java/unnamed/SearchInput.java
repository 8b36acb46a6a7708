package unnamed;

/** What a search/add action was given (AddSet: an emoji set with its relay hint). No members. */
public interface SearchInput {
}
