/*
 * Answers one question about the key given at construction, chosen by variant: variant 5 is a
 * case-insensitive string match, and variant 9 reads one messages row through the connection
 * passed in and maps it into a MessageEntity. Any other variant throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * A function over a key, the kind picked by variant. 9: the messages row with that id (a MessageEntity,
 * or null), given a database connection (ChatSyncManager.syncMiniAppUpdate). 5: whether a pubkey is
 * the key, case ignored (the member a classic group's removal affects).
 */
public final class KeyedFunction implements ActionHandler2 {
    public final String key;
    public final int variant;

    public KeyedFunction(String key, int variant) {
        this.key = key;
        this.variant = variant;
    }

    @Override
    public final Object apply(Object arg) {
        // A non-String or null argument gives false instead of throwing, so it simply does not
        // match.
        if (variant == 5) {
            return arg instanceof String && ((String) arg).equalsIgnoreCase(key);
        }
        // Any variant other than 5 or 9 fails here, before the argument is cast.
        if (variant != 9) {
            throw new IllegalStateException("KeyedFunction variant " + variant);
        }
        // Variant 9 expects an SQLiteConnection as its argument. LIMIT 1 stops after the first row
        // with that id.
        SQLiteStatement statement = ((SQLiteConnection) arg).prepare("SELECT * FROM messages WHERE id = ? LIMIT 1");
        try {
            statement.bindText(1, key);
            // A false step() means no row has that id, so null means "not found".
            if (!statement.step()) {
                return null;
            }
            // Columns are found by name, not by position. The nullable columns go through text()
            // and integer(). mediaSize is checked inline because it becomes a Long.
            return new MessageEntity(statement.getText(Base.requireColumnIndex(statement, "id")),
                    statement.getText(Base.requireColumnIndex(statement, "chatId")),
                    statement.getText(Base.requireColumnIndex(statement, "chatType")),
                    statement.getText(Base.requireColumnIndex(statement, "senderPubkey")),
                    statement.getText(Base.requireColumnIndex(statement, "text")),
                    statement.getText(Base.requireColumnIndex(statement, "type")),
                    integer(statement, Base.requireColumnIndex(statement, "epoch")),
                    statement.getLong(Base.requireColumnIndex(statement, "createdAt")),
                    text(statement, Base.requireColumnIndex(statement, "mediaUrl")),
                    text(statement, Base.requireColumnIndex(statement, "mediaMime")),
                    text(statement, Base.requireColumnIndex(statement, "mediaSha256")),
                    statement.isNull(Base.requireColumnIndex(statement, "mediaSize")) ? null
                            : Long.valueOf(statement.getLong(Base.requireColumnIndex(statement, "mediaSize"))),
                    text(statement, Base.requireColumnIndex(statement, "mediaDim")),
                    text(statement, Base.requireColumnIndex(statement, "emojiJson")),
                    text(statement, Base.requireColumnIndex(statement, "miniappJson")));
        } finally {
            // Runs on every path, including the null return and any exception while mapping.
            statement.close();
        }
    }

    /**
     * SQL NULL becomes null, so the nullable String fields never hold a made-up empty value.
     */
    private static String text(SQLiteStatement statement, int column) {
        return statement.isNull(column) ? null : statement.getText(column);
    }

    /**
     * epoch is read as a long and then cast to int.
     */
    private static Integer integer(SQLiteStatement statement, int column) {
        return statement.isNull(column) ? null : Integer.valueOf((int) statement.getLong(column));
    }
}
