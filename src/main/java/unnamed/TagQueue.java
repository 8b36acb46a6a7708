/*
 * Builds Room insert adapters for the app's tables, where one variant value chooses both the SQL
 * text and how a row is bound. createQuery picks the INSERT statement, and bind fills its
 * placeholders from an entity cast to that variant's row type. The variant given to the
 * constructor must therefore match the rows later passed in, or the cast throws
 * ClassCastException. The write, writeAll, execute, executeAll and executeReturning methods all
 * hand off to EntityInsertAdapter's insert or insertAndReturnId, which run createQuery and bind
 * for each row. Nullable columns go through the text and number helpers, which bind SQL NULL for a
 * null value.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The DAOs' insert adapters, one variant a table: 0 groups, 1 group_members, 2 messages (a message
 * seen before is ignored, so its insert returns -1), 3 profiles, 4 chat_state, 5 outbox,
 * 6 notify_state, 7 miniapp_updates, 8 wallet_events, 9 reactions, 10 wallet_proofs, 11 miniapp_library
 * (a new entry, id 0, gets the next id). Every other variant replaces the row with the same key.
 */
public class TagQueue extends EntityInsertAdapter<Object> {
    /**
     * Fixed at construction; createQuery and bind both switch on it, so one adapter instance only
     * ever writes one table.
     */
    public final int variant;

    public TagQueue(int variant) {
        this.variant = variant;
    }

    @Override
    protected String createQuery() {
        // The default arm serves variant 10 and any number without its own case, so such a variant
        // always writes to wallet_proofs.
        switch (variant) {
            case 0:
                return "INSERT OR REPLACE INTO `groups` (`id`,`name`,`picture`,`admin`,`epoch`,`createdAt`,`left`) VALUES (?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `group_members` (`groupId`,`pubkey`) VALUES (?,?)";
            case 2:
                // OR IGNORE keeps the first stored copy of a message; a later insert with the same
                // key leaves the table unchanged.
                return "INSERT OR IGNORE INTO `messages` (`id`,`chatId`,`chatType`,`senderPubkey`,`text`,`type`,`epoch`,`createdAt`,`mediaUrl`,`mediaSha256`,`mediaMime`,`mediaSize`,`mediaDim`,`emojiJson`,`miniappJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `profiles` (`pubkey`,`name`,`displayName`,`picture`,`nip05`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `chat_state` (`chatId`,`lastReadAt`) VALUES (?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `outbox` (`id`,`kind`,`json`,`createdAt`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `notify_state` (`chatId`,`lastNotifiedId`,`lastNotifiedAt`) VALUES (?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `miniapp_updates` (`appMsgId`,`sender`,`serial`,`payloadJson`,`chatId`) VALUES (?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `wallet_events` (`id`,`kind`,`json`,`createdAt`) VALUES (?,?,?,?)";
            // nullif(?, 0) turns an id bound as 0 into NULL, so SQLite assigns the id itself; any
            // other id is inserted as given, and OR ABORT makes a clash with an existing key abort
            // the statement instead of replacing the row.
            case 11:
                return "INSERT OR ABORT INTO `miniapp_library` (`id`,`name`,`sha256`,`filePath`,`sizeBytes`,`iconPath`,`marketplaceId`,`installedVersion`,`openCount`,`lastOpenedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `reactions` (`targetId`,`chatId`,`senderPubkey`,`content`,`emojiUrl`,`createdAt`,`removed`) VALUES (?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `wallet_proofs` (`secret`,`tokenEventId`,`mint`,`amount`,`keysetId`,`c`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // Each case binds in the exact order of its column list in createQuery, with 1-based
        // indexes; changing one side alone writes values into the wrong columns.
        switch (variant) {
            case 0: {
                GroupRow row = (GroupRow) entity;
                statement.bindText(1, row.id);
                statement.bindText(2, row.name);
                text(statement, 3, row.picture);
                statement.bindText(4, row.admin);
                statement.bindLong(5, row.epoch);
                statement.bindLong(6, row.createdAt);
                // SQLite has no boolean type, so left is stored as 1 for true and 0 for false.
                statement.bindLong(7, row.left ? 1L : 0L);
                return;
            }
            case 1: {
                TagEntity row = (TagEntity) entity;
                statement.bindText(1, row.groupId);
                statement.bindText(2, row.pubkey);
                return;
            }
            case 2: {
                MessageRow row = (MessageRow) entity;
                statement.bindText(1, row.id);
                statement.bindText(2, row.chatId);
                statement.bindText(3, row.chatType);
                statement.bindText(4, row.senderPubkey);
                statement.bindText(5, row.text);
                statement.bindText(6, row.type);
                // Through number, a null epoch or media size is stored as NULL rather than as 0.
                number(statement, 7, row.epoch);
                statement.bindLong(8, row.createdAt);
                text(statement, 9, row.mediaUrl);
                text(statement, 10, row.mediaSha256);
                text(statement, 11, row.mediaMime);
                number(statement, 12, row.mediaSize);
                text(statement, 13, row.mediaDim);
                text(statement, 14, row.emojiJson);
                text(statement, 15, row.miniappJson);
                return;
            }
            case 3: {
                ProfileRow row = (ProfileRow) entity;
                statement.bindText(1, row.pubkey);
                text(statement, 2, row.name);
                text(statement, 3, row.displayName);
                text(statement, 4, row.picture);
                text(statement, 5, row.nip05);
                statement.bindLong(6, row.updatedAt);
                return;
            }
            case 4: {
                ChatStateRow row = (ChatStateRow) entity;
                statement.bindText(1, row.chatId);
                statement.bindLong(2, row.lastReadAt);
                return;
            }
            case 5: {
                OutboxItem row = (OutboxItem) entity;
                statement.bindText(1, row.id);
                statement.bindLong(2, row.kind);
                statement.bindText(3, row.json);
                statement.bindLong(4, row.createdAt);
                return;
            }
            case 6: {
                NotifyStateRow row = (NotifyStateRow) entity;
                statement.bindText(1, row.chatId);
                statement.bindText(2, row.lastNotifiedId);
                statement.bindLong(3, row.lastNotifiedAt);
                return;
            }
            case 7: {
                MiniAppState row = (MiniAppState) entity;
                statement.bindText(1, row.appMsgId);
                statement.bindText(2, row.sender);
                statement.bindLong(3, row.serial);
                statement.bindText(4, row.payloadJson);
                text(statement, 5, row.chatId);
                return;
            }
            case 8: {
                WalletEventEntity row = (WalletEventEntity) entity;
                statement.bindText(1, row.id);
                statement.bindLong(2, row.kind);
                statement.bindText(3, row.json);
                statement.bindLong(4, row.createdAt);
                return;
            }
            case 11: {
                MiniAppLibraryEntity row = (MiniAppLibraryEntity) entity;
                // An entryId of 0 meets nullif in the SQL, so a new entry is bound as 0 and
                // receives the id SQLite chooses, while a nonzero entryId is kept.
                statement.bindLong(1, row.entryId);
                statement.bindText(2, row.name);
                statement.bindText(3, row.sha256);
                statement.bindText(4, row.filePath);
                statement.bindLong(5, row.sizeBytes);
                text(statement, 6, row.iconPath);
                text(statement, 7, row.marketplaceId);
                text(statement, 8, row.installedVersion);
                statement.bindLong(9, row.openCount);
                statement.bindLong(10, row.lastOpenedAt);
                return;
            }
            case 9: {
                ReactionRow row = (ReactionRow) entity;
                statement.bindText(1, row.targetId);
                statement.bindText(2, row.chatId);
                statement.bindText(3, row.senderPubkey);
                statement.bindText(4, row.content);
                text(statement, 5, row.emojiUrl);
                statement.bindLong(6, row.createdAt);
                // removed is stored as 1 or 0, the same encoding as the groups table's left
                // column.
                statement.bindLong(7, row.removed ? 1L : 0L);
                return;
            }
            // Casting to ProofRecord here matches createQuery's default SQL, so a variant without
            // its own case must be given proof rows.
            default: {
                ProofRecord row = (ProofRecord) entity;
                statement.bindText(1, row.secret);
                statement.bindText(2, row.tokenEventId);
                statement.bindText(3, row.mint);
                statement.bindLong(4, row.amount);
                statement.bindText(5, row.keysetId);
                statement.bindText(6, row.c);
            }
        }
    }

    /** The names the DAO lambdas write by: one row, a list of rows, one row returning its rowid (-1 when ignored). */
    public final void write(androidx.sqlite.SQLiteConnection connection, Object entity) {
        // Both the single-row and the Iterable overloads come from EntityInsertAdapter; the
        // Iterable form runs bind once per element.
        insert(connection, entity);
    }

    public final void writeAll(androidx.sqlite.SQLiteConnection connection, Iterable entities) {
        insert(connection, entities);
    }

    /** write / writeAll under BoundAction's spellings. */
    public final void execute(androidx.sqlite.SQLiteConnection connection, Object entity) {
        insert(connection, entity);
    }

    public final void executeAll(androidx.sqlite.SQLiteConnection connection, Iterable entities) {
        insert(connection, entities);
    }

    /**
     * Only this form reports the row id; for variant 11 it is the id SQLite chose when entryId was
     * 0.
     */
    public final long executeReturning(androidx.sqlite.SQLiteConnection connection, Object entity) {
        return insertAndReturnId(connection, entity);
    }

    /**
     * Keeps nullable text columns writable: a null value becomes SQL NULL, and any other value is
     * bound as text unchanged.
     */
    private static void text(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }

    /**
     * longValue drops any fraction, so only integral numbers are stored exactly; for example, a
     * mediaSize of 2048 binds as 2048, and null binds NULL.
     */
    private static void number(SQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }
}
