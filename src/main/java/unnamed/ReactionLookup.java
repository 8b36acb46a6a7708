/*
 * Looks up one reaction row by target, sender and content on a connection the caller supplies. It
 * returns a ReactionRow, or null when nothing matches.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Variant 19: a sender's reaction row with the given content on a target (or null), given a connection. */
public final class ReactionLookup implements ActionHandler2 {
    public final String targetId;
    public final String sender;
    public final String content;
    public final int variant;

    public ReactionLookup(String targetId, String sender, String content, int variant) {
        this.targetId = targetId;
        this.sender = sender;
        this.content = content;
        this.variant = variant;
    }

    @Override
    public final Object apply(Object connection) {
        // LIMIT 1 means step() below advances to at most one row.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "SELECT * FROM reactions WHERE targetId = ? AND senderPubkey = ? AND content = ? LIMIT 1");
        try {
            statement.bindText(1, targetId);
            statement.bindText(2, sender);
            statement.bindText(3, content);
            // step() returning false means no row matched. That case returns null before any
            // column lookup.
            if (!statement.step()) {
                return null;
            }
            // The emojiUrl index is fetched once because it is used twice: for the null check and
            // for the read.
            int emojiUrl = Base.requireColumnIndex(statement, "emojiUrl");
            return new ReactionRow(statement.getText(Base.requireColumnIndex(statement, "targetId")),
                    statement.getText(Base.requireColumnIndex(statement, "chatId")),
                    statement.getText(Base.requireColumnIndex(statement, "senderPubkey")),
                    statement.getText(Base.requireColumnIndex(statement, "content")),
                    statement.isNull(emojiUrl) ? null : statement.getText(emojiUrl),
                    statement.getLong(Base.requireColumnIndex(statement, "createdAt")),
                    statement.getLong(Base.requireColumnIndex(statement, "removed")) != 0L);
        } finally {
            // Runs on the null return, the normal return and a thrown error alike, so the prepared
            // statement is always closed.
            statement.close();
        }
    }
}
