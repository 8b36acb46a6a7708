package unnamed;

/** A row of the emoji picker's list (recent tokens, starred, a set with its avatar, or plain): every TokenSource is one. */
public interface Row {
}
