/*
 * Declares the abstract database: creation statements for three tables and their indexes, a list
 * of columns added to existing tables, abstract getters for ten DAO types, and final accessors
 * that expose the DAOs under the names callers use.
 */
package dev.ixvedex.app.data.db;

import java.util.List;

import unnamed.DatabaseAccess;
import unnamed.EntryResolver;
import unnamed.EventMapper;
import unnamed.ListUtils;
import unnamed.Match;
import unnamed.MiniAppDao;
import unnamed.OutboxDao;
import unnamed.ReactionDao;
import unnamed.RequestContext;
import unnamed.RoomDatabase;
import unnamed.TagSubmitter;
import unnamed.WalletDao;
import unnamed.WalletRecordDao;

/**
 * Room database with one DAO getter per table group; IxvedexDb_Impl supplies the instances.
 */
public abstract class IxvedexDb extends RoomDatabase {
    /**
     * There are five statements, all with IF NOT EXISTS, so running them against an existing
     * schema creates nothing new. notify_state is keyed by chatId and miniapp_updates by appMsgId,
     * sender and serial. miniapp_library has an autoincrement id, a unique index on name and a
     * non-unique index on sha256.
     */
    public static final List CREATE_STATEMENTS = ListUtils.listOf(new String[]{
        "CREATE TABLE IF NOT EXISTS `notify_state` (`chatId` TEXT NOT NULL, `lastNotifiedId` TEXT NOT NULL, `lastNotifiedAt` INTEGER NOT NULL, PRIMARY KEY(`chatId`))",
        "CREATE TABLE IF NOT EXISTS `miniapp_updates` (`appMsgId` TEXT NOT NULL, `sender` TEXT NOT NULL, `serial` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `chatId` TEXT, PRIMARY KEY(`appMsgId`, `sender`, `serial`))",
        "CREATE TABLE IF NOT EXISTS `miniapp_library` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sha256` TEXT NOT NULL, `filePath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `iconPath` TEXT, `marketplaceId` TEXT, `installedVersion` TEXT, `openCount` INTEGER NOT NULL, `lastOpenedAt` INTEGER NOT NULL)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_miniapp_library_name` ON `miniapp_library` (`name`)",
        "CREATE INDEX IF NOT EXISTS `index_miniapp_library_sha256` ON `miniapp_library` (`sha256`)"
    });
    /**
     * Each Match pairs a table, a column and a SQL type. Here miniapp_updates gets chatId and
     * messages gets miniappJson, both TEXT with no NOT NULL.
     */
    public static final List ADDED_COLUMNS = ListUtils.listOf(new Match[]{
        new Match("miniapp_updates", "chatId", "TEXT"),
        new Match("messages", "miniappJson", "TEXT")
    });

    /**
     * Each abstract getter is implemented in IxvedexDb_Impl by reading one provider field.
     */
    public abstract TagSubmitter getGroupDao();

    public abstract DatabaseAccess getProfileDao();

    public abstract WalletRecordDao getWalletDao();

    public abstract OutboxDao getOutboxDao();

    public abstract RequestContext getNotifyStateDao();

    public abstract MiniAppDao getMiniAppDao();

    public abstract ReactionDao getReactionDao();

    public abstract EntryResolver getMessageDao();

    public abstract EventMapper getMiniAppLibraryDao();

    public abstract WalletDao getMiniAppUpdatesDao();

    // The names the DAOs are called by. By content the messages DAO is the getProfileDao slot, the
    // reactions DAO getMessageDao's, the profiles DAO getReactionDao's and "library" the mini app updates.
    public final TagSubmitter groupDao() { return getGroupDao(); }
    public final DatabaseAccess messageDao() { return getProfileDao(); }
    public final EntryResolver reactionDao() { return getMessageDao(); }
    public final ReactionDao profileDao() { return getReactionDao(); }
    public final MiniAppDao miniAppDao() { return getMiniAppDao(); }
    public final MiniAppDao libraryDao() { return getMiniAppDao(); }
    public final RequestContext notifyStateDao() { return getNotifyStateDao(); }
    public final WalletRecordDao walletDao() { return getWalletDao(); }
}
