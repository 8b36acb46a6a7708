/*
 * Runs one query on the SQLite connection passed to apply and returns every message row of one
 * chat at one epoch as MessageRow objects in an ArrayList, oldest first. The constructor's chatId
 * and epoch select the rows. The statement is prepared, bound, stepped to the end and closed
 * within the same call.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;

/** Variant 0: the messages of one chat at one group epoch, oldest first (ChatSyncManager.loadRecordsByKeys). */
public final class EpochQuery implements ActionHandler2 {
    public final int epoch;
    public final int variant;
    public final String chatId;

    public EpochQuery(int epoch, int variant, String chatId) {
        this.epoch = epoch;
        this.variant = variant;
        this.chatId = chatId;
    }

    @Override
    public final Object apply(Object connection) {
        // Rows with the same createdAt are ordered by id, so their order is the same on every run.
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "SELECT * FROM messages WHERE chatId = ? AND epoch = ? ORDER BY createdAt ASC, id ASC");
        try {
            // Bind positions are 1-based and follow the two placeholders: chatId first, then epoch
            // widened to a long.
            statement.bindText(1, chatId);
            statement.bindLong(2, epoch);
            // Column positions are looked up by name once, before stepping, so the row loop reads
            // by index and does not depend on the table's column order.
            int id = Base.requireColumnIndex(statement, "id");
            int chat = Base.requireColumnIndex(statement, "chatId");
            int chatType = Base.requireColumnIndex(statement, "chatType");
            int sender = Base.requireColumnIndex(statement, "senderPubkey");
            int text = Base.requireColumnIndex(statement, "text");
            int type = Base.requireColumnIndex(statement, "type");
            int epochColumn = Base.requireColumnIndex(statement, "epoch");
            int createdAt = Base.requireColumnIndex(statement, "createdAt");
            int mediaUrl = Base.requireColumnIndex(statement, "mediaUrl");
            int mediaSha256 = Base.requireColumnIndex(statement, "mediaSha256");
            int mediaMime = Base.requireColumnIndex(statement, "mediaMime");
            int mediaSize = Base.requireColumnIndex(statement, "mediaSize");
            int mediaDim = Base.requireColumnIndex(statement, "mediaDim");
            int emojiJson = Base.requireColumnIndex(statement, "emojiJson");
            int miniappJson = Base.requireColumnIndex(statement, "miniappJson");
            ArrayList rows = new ArrayList();
            while (statement.step()) {
                // The first six text columns and createdAt are read as they are. Epoch, mediaSize
                // and the other media and JSON columns become null when the column holds SQL NULL,
                // and epoch is narrowed from long to int.
                rows.add(new MessageRow(statement.getText(id), statement.getText(chat), statement.getText(chatType),
                        statement.getText(sender), statement.getText(text), statement.getText(type),
                        statement.isNull(epochColumn) ? null : Integer.valueOf((int) statement.getLong(epochColumn)),
                        statement.getLong(createdAt), text(statement, mediaUrl), text(statement, mediaSha256), text(statement, mediaMime),
                        statement.isNull(mediaSize) ? null : Long.valueOf(statement.getLong(mediaSize)), text(statement, mediaDim),
                        text(statement, emojiJson), text(statement, miniappJson)));
            }
            return rows;
        } finally {
            // This runs on success and on any exception from binding or stepping, so the statement
            // is always closed.
            statement.close();
        }
    }

    private static String text(SQLiteStatement statement, int column) {
        return statement.isNull(column) ? null : statement.getText(column);
    }
}
