package unnamed;

/** The starred emojis' row. */
public class StarredRow implements Row {
}
