package unnamed;

/** A picker menu's header (CallScreenContent 4), shown by MenuHeaders.header. */
public interface MenuHeader {
}
