package unnamed;

/** Where a clicked text token comes from (SingleTokenSource, RecentTokens, ...). No members. */
public interface TokenSource extends Row {
}
