/*
 * Builds, removes, prepares and checks the SQLite schema of a local store of groups, messages,
 * reactions, profiles, wallet proofs and events, an outbox and mini app data. a() creates twelve
 * tables, their indexes and a master row holding a schema hash, and b() drops those twelve tables.
 * d() prepares each opened connection for change tracking through the tracker reached from db, and
 * f() removes leftover content sync triggers. g() reads each table back and compares it with a
 * hand-built expected description, stopping at the first mismatch. The CREATE statements in a()
 * and the expectations in g() describe one schema, so a change to either needs the same change in
 * the other.
 */
package unnamed;

import dev.ixvedex.app.data.db.IxvedexDb_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.builders.ListBuilder;
import standin.db.AbstractValueEncoder;
import standin.db.CodecSession;
import standin.db.TypefaceProvider;

/**
 * Every callback works only on the connection it is given; db is the only field and nothing is
 * kept between calls.
 */
public final class IxvedexDbOpenDelegate extends RoomOpenDelegate {
   /**
    * Owning database, used only by d() to reach its invalidation tracker.
    */
   public final IxvedexDb_Impl db;

   public IxvedexDbOpenDelegate(IxvedexDb_Impl db) {
      // The first hash literal is the same text a() writes into room_master_table, so keep the two
      // identical when the schema changes; the leading number and second string are passed on as
      // given.
      super(10, "13a9ca2efb4b4d22d13ace90033e03fd", "c573a183d05ee2ca465d327f8fc6bff0");
      this.db = db;
   }

   // Creates every table and index of the schema and records its identity hash.
   @Override
   public void a(Connector connection) {
      // Each statement runs through runQueryClosing with IF NOT EXISTS, so calling a() on a
      // database that already holds some of these tables skips them instead of failing.
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `picture` TEXT, `admin` TEXT NOT NULL, `epoch` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `left` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `group_members` (`groupId` TEXT NOT NULL, `pubkey` TEXT NOT NULL, PRIMARY KEY(`groupId`, `pubkey`))"
      );
      // epoch is nullable here, while groups.epoch is NOT NULL; g() mirrors this with a false
      // not-null flag for messages.epoch.
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `chatType` TEXT NOT NULL, `senderPubkey` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `epoch` INTEGER, `createdAt` INTEGER NOT NULL, `mediaUrl` TEXT, `mediaSha256` TEXT, `mediaMime` TEXT, `mediaSize` INTEGER, `mediaDim` TEXT, `emojiJson` TEXT, `miniappJson` TEXT, PRIMARY KEY(`id`))"
      );
      // Created right after its table because an index needs the table to exist; the column order
      // chatId then createdAt must match the IndexInfo that g() expects.
      TypefaceProvider.runQueryClosing(
         connection, "CREATE INDEX IF NOT EXISTS `index_messages_chatId_createdAt` ON `messages` (`chatId`, `createdAt`)"
      );
      // The three-column key (targetId, senderPubkey, content) allows one row per target, sender
      // and content; a second insert with the same three values hits the key.
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `reactions` (`targetId` TEXT NOT NULL, `chatId` TEXT NOT NULL, `senderPubkey` TEXT NOT NULL, `content` TEXT NOT NULL, `emojiUrl` TEXT, `createdAt` INTEGER NOT NULL, `removed` INTEGER NOT NULL, PRIMARY KEY(`targetId`, `senderPubkey`, `content`))"
      );
      TypefaceProvider.runQueryClosing(connection, "CREATE INDEX IF NOT EXISTS `index_reactions_chatId` ON `reactions` (`chatId`)");
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `profiles` (`pubkey` TEXT NOT NULL, `name` TEXT, `displayName` TEXT, `picture` TEXT, `nip05` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`pubkey`))"
      );
      TypefaceProvider.runQueryClosing(
         connection, "CREATE TABLE IF NOT EXISTS `chat_state` (`chatId` TEXT NOT NULL, `lastReadAt` INTEGER NOT NULL, PRIMARY KEY(`chatId`))"
      );
      // secret is the sole primary key, so two proofs with the same secret cannot both be stored;
      // mint and tokenEventId each get their own index below.
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `wallet_proofs` (`secret` TEXT NOT NULL, `tokenEventId` TEXT NOT NULL, `mint` TEXT NOT NULL, `amount` INTEGER NOT NULL, `keysetId` TEXT NOT NULL, `c` TEXT NOT NULL, PRIMARY KEY(`secret`))"
      );
      TypefaceProvider.runQueryClosing(connection, "CREATE INDEX IF NOT EXISTS `index_wallet_proofs_mint` ON `wallet_proofs` (`mint`)");
      TypefaceProvider.runQueryClosing(connection, "CREATE INDEX IF NOT EXISTS `index_wallet_proofs_tokenEventId` ON `wallet_proofs` (`tokenEventId`)");
      // outbox and wallet_events share the same four-column layout (id, kind, json, createdAt),
      // but they are separate tables with separate expectations in g().
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `outbox` (`id` TEXT NOT NULL, `kind` INTEGER NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `wallet_events` (`id` TEXT NOT NULL, `kind` INTEGER NOT NULL, `json` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))"
      );
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `notify_state` (`chatId` TEXT NOT NULL, `lastNotifiedId` TEXT NOT NULL, `lastNotifiedAt` INTEGER NOT NULL, PRIMARY KEY(`chatId`))"
      );
      // Key of three columns (appMsgId, sender, serial), with chatId the only nullable column; no
      // index is declared, and g() expects none.
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `miniapp_updates` (`appMsgId` TEXT NOT NULL, `sender` TEXT NOT NULL, `serial` INTEGER NOT NULL, `payloadJson` TEXT NOT NULL, `chatId` TEXT, PRIMARY KEY(`appMsgId`, `sender`, `serial`))"
      );
      // The only table with an INTEGER AUTOINCREMENT key; g() still describes id simply as
      // INTEGER, not null, key position 1.
      TypefaceProvider.runQueryClosing(
         connection,
         "CREATE TABLE IF NOT EXISTS `miniapp_library` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sha256` TEXT NOT NULL, `filePath` TEXT NOT NULL, `sizeBytes` INTEGER NOT NULL, `iconPath` TEXT, `marketplaceId` TEXT, `installedVersion` TEXT, `openCount` INTEGER NOT NULL, `lastOpenedAt` INTEGER NOT NULL)"
      );
      // UNIQUE makes an insert with an existing name fail; g() expects this index with its unique
      // flag true, unlike every other index here.
      TypefaceProvider.runQueryClosing(
         connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_miniapp_library_name` ON `miniapp_library` (`name`)"
      );
      TypefaceProvider.runQueryClosing(
         connection, "CREATE INDEX IF NOT EXISTS `index_miniapp_library_sha256` ON `miniapp_library` (`sha256`)"
      );
      // Created after all app tables; it is not among the tables b() drops.
      TypefaceProvider.runQueryClosing(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE overwrites the row with this id on a repeated run instead of failing on
      // the primary key, so after success the stored hash is always this literal.
      TypefaceProvider.runQueryClosing(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13a9ca2efb4b4d22d13ace90033e03fd')");
   }

   // Drops every table of the schema.
   @Override
   public void b(Connector connection) {
      // Only the twelve app tables are dropped; SQLite removes a table's indexes along with it,
      // and IF EXISTS keeps a partly built database from failing. A table added to a() needs its
      // own drop here.
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `groups`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `group_members`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `messages`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `reactions`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `profiles`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `chat_state`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `wallet_proofs`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `outbox`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `wallet_events`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `notify_state`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `miniapp_updates`");
      TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS `miniapp_library`");
   }

   // Nothing to do.
   @Override
   public void c(Connector connection) {
   }

   // Sets up the invalidation tracker's temp table unless the connection is query-only.
   @Override
   public void d(Connector connection) {
      // The tracker is fetched from the owning database on each call; its state b supplies both
      // the temp-table switch and the session whose flag is set below.
      InvalidationTracker tracker = this.db.d();
      TrackerState state = tracker.b;
      SqliteCursor cursor = connection.open("PRAGMA query_only");
      boolean queryOnly;
      try {
         cursor.moveToNext();
         queryOnly = cursor.getLong(0) != 0L;
      } catch (Throwable e) {
         // On failure the cursor is handed to closeResource together with the pending exception,
         // and that same exception keeps propagating out of d().
         try {
            throw e;
         } finally {
            AbstractValueEncoder.closeResource(cursor, e);
         }
      }
      // Normal path: the cursor is closed before any further statement runs on this connection.
      AbstractValueEncoder.closeResource(cursor, null);

      // On a query-only connection none of this setup runs and the session flag is left as it was;
      // only the tracker lock step after this block still happens.
      if (!queryOnly) {
         // temp_store = MEMORY keeps temporary tables such as the modification log in memory;
         // recursive_triggers = 1 lets triggers fire from within trigger actions.
         TypefaceProvider.runQueryClosing(connection, "PRAGMA temp_store = MEMORY");
         TypefaceProvider.runQueryClosing(connection, "PRAGMA recursive_triggers = 1");
         // Removes any modification log left from an earlier open, so the CREATE below builds a
         // new, empty table instead of being skipped by IF NOT EXISTS.
         TypefaceProvider.runQueryClosing(connection, "DROP TABLE IF EXISTS room_table_modification_log");
         if (state.tempTableEnabled) {
            TypefaceProvider.runQueryClosing(
               connection,
               "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
            );
         } else {
            // With the temp table switched off, the word TEMP is cut out, giving CREATE  TABLE IF
            // NOT EXISTS room_table_modification_log (...), an ordinary main-database table with
            // the same two columns.
            TypefaceProvider.runQueryClosing(
               connection,
               StringUtils.replaceIgnoreCase(
                  "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)",
                  "TEMP",
                  "",
                  false
               )
            );
         }

         // The session's owner is cast to ReentrantLock, so it has to be one, or a
         // ClassCastException is thrown before the flag is set.
         CodecSession session = state.session;
         ReentrantLock lock = (ReentrantLock)session.owner;
         // closed is written while holding that lock, and the unlock in finally runs even if the
         // write throws, so the lock is never left held.
         lock.lock();

         try {
            session.closed = true;
         } finally {
            lock.unlock();
         }
      }

      // Briefly takes the tracker's lock.
      synchronized (tracker.g) {
      }
   }

   // Nothing to do.
   @Override
   public void e(Connector connection) {
   }

   // Drops leftover FTS content sync triggers.
   @Override
   public void f(Connector connection) {
      // Names are gathered and the cursor is closed before any DROP runs, so no trigger is removed
      // while the sqlite_master query is still open.
      ListBuilder triggers = CollectionUtil.newList();
      SqliteCursor cursor = connection.open("SELECT name FROM sqlite_master WHERE type = 'trigger'");
      try {
         while (cursor.moveToNext()) {
            // Column 0 is the name column selected from sqlite_master.
            triggers.add(cursor.getString(0));
         }
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            AbstractValueEncoder.closeResource(cursor, e);
         }
      }
      AbstractValueEncoder.closeResource(cursor, null);

      // Walks a copy of the collected names; a database with no triggers gives an empty list, and
      // nothing is dropped.
      ListIterator iterator = CollectionUtil.copyOf(triggers).listIterator(0);
      while (iterator.hasNext()) {
         String trigger = (String)iterator.next();
         // Only names starting with room_fts_content_sync_ are dropped; for example,
         // room_fts_content_sync_notes_BEFORE_UPDATE would go, while a trigger named messages_ai
         // stays.
         if (StringUtils.startsWith(trigger, "room_fts_content_sync_", false)) {
            // The name is appended as it stands; IF EXISTS keeps a trigger that is already gone
            // from failing the statement.
            TypefaceProvider.runQueryClosing(connection, "DROP TRIGGER IF EXISTS ".concat(trigger));
         }
      }
   }

   // Compares each table in the database with the expected schema.
   @Override
   public ValidationResult g(Connector connection) {
      // Each ColumnInfo gives name, declared type, not-null flag and the column's place in the
      // PRIMARY KEY clause of a() (0 when outside it); groups has PRIMARY KEY(id), so id gets 1
      // and every other column gets 0.
      LinkedHashMap groupsColumns = new LinkedHashMap();
      groupsColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
      groupsColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
      groupsColumns.put("picture", new ColumnInfo("picture", "TEXT", false, 0, null, 1));
      groupsColumns.put("admin", new ColumnInfo("admin", "TEXT", true, 0, null, 1));
      groupsColumns.put("epoch", new ColumnInfo("epoch", "INTEGER", true, 0, null, 1));
      groupsColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
      groupsColumns.put("left", new ColumnInfo("left", "INTEGER", true, 0, null, 1));
      LinkedHashSet groupsForeignKeys = new LinkedHashSet();
      LinkedHashSet groupsIndices = new LinkedHashSet();
      // groups declares no foreign keys or indexes, so both sets stay empty; an index added to
      // this table in a() needs a matching IndexInfo here, or equals fails.
      TableInfo expected = new TableInfo("groups", groupsColumns, groupsForeignKeys, groupsIndices);
      // Reads the table's actual layout from the connection; its equality with the expected
      // description decides the result.
      TableInfo found = TableInfoReader.read(connection, "groups");
      // The first mismatch returns at once with a message naming the table and entity class and
      // printing both descriptions; tables after it are not read.
      if (!expected.equals(found)) {
         return new ValidationResult(
            false,
            "groups(dev.ixvedex.app.data.db.GroupEntity).\n Expected:\n" + expected + "\n Found:\n" + found
         );
      } else {
         LinkedHashMap membersColumns = new LinkedHashMap();
         membersColumns.put("groupId", new ColumnInfo("groupId", "TEXT", true, 1, null, 1));
         // pubkey is 2 because PRIMARY KEY(groupId, pubkey) lists it second.
         membersColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 2, null, 1));
         LinkedHashSet membersForeignKeys = new LinkedHashSet();
         LinkedHashSet membersIndices = new LinkedHashSet();
         expected = new TableInfo("group_members", membersColumns, membersForeignKeys, membersIndices);
         found = TableInfoReader.read(connection, "group_members");
         if (!expected.equals(found)) {
            return new ValidationResult(
               false,
               "group_members(dev.ixvedex.app.data.db.GroupMemberEntity).\n Expected:\n" + expected + "\n Found:\n" + found
            );
         } else {
            LinkedHashMap messagesColumns = new LinkedHashMap();
            messagesColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
            messagesColumns.put("chatId", new ColumnInfo("chatId", "TEXT", true, 0, null, 1));
            messagesColumns.put("chatType", new ColumnInfo("chatType", "TEXT", true, 0, null, 1));
            messagesColumns.put("senderPubkey", new ColumnInfo("senderPubkey", "TEXT", true, 0, null, 1));
            messagesColumns.put("text", new ColumnInfo("text", "TEXT", true, 0, null, 1));
            messagesColumns.put("type", new ColumnInfo("type", "TEXT", true, 0, null, 1));
            // Not-null is false because messages.epoch has no NOT NULL in a(), unlike
            // groups.epoch.
            messagesColumns.put("epoch", new ColumnInfo("epoch", "INTEGER", false, 0, null, 1));
            messagesColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
            messagesColumns.put("mediaUrl", new ColumnInfo("mediaUrl", "TEXT", false, 0, null, 1));
            messagesColumns.put("mediaSha256", new ColumnInfo("mediaSha256", "TEXT", false, 0, null, 1));
            messagesColumns.put("mediaMime", new ColumnInfo("mediaMime", "TEXT", false, 0, null, 1));
            messagesColumns.put("mediaSize", new ColumnInfo("mediaSize", "INTEGER", false, 0, null, 1));
            messagesColumns.put("mediaDim", new ColumnInfo("mediaDim", "TEXT", false, 0, null, 1));
            messagesColumns.put("emojiJson", new ColumnInfo("emojiJson", "TEXT", false, 0, null, 1));
            messagesColumns.put("miniappJson", new ColumnInfo("miniappJson", "TEXT", false, 0, null, 1));
            LinkedHashSet messagesForeignKeys = new LinkedHashSet();
            LinkedHashSet messagesIndices = new LinkedHashSet();
            // IndexInfo takes name, unique flag, column list and per-column order; the list keeps
            // the CREATE INDEX order chatId then createdAt, each ASC.
            messagesIndices.add(
               new IndexInfo(
                  "index_messages_chatId_createdAt",
                  false,
                  CollectionUtil.listOf(new String[]{"chatId", "createdAt"}),
                  CollectionUtil.listOf(new String[]{"ASC", "ASC"})
               )
            );
            expected = new TableInfo("messages", messagesColumns, messagesForeignKeys, messagesIndices);
            found = TableInfoReader.read(connection, "messages");
            if (!expected.equals(found)) {
               return new ValidationResult(
                  false,
                  "messages(dev.ixvedex.app.data.db.MessageEntity).\n Expected:\n" + expected + "\n Found:\n" + found
               );
            } else {
               LinkedHashMap reactionsColumns = new LinkedHashMap();
               reactionsColumns.put("targetId", new ColumnInfo("targetId", "TEXT", true, 1, null, 1));
               reactionsColumns.put("chatId", new ColumnInfo("chatId", "TEXT", true, 0, null, 1));
               // senderPubkey and content get 2 and 3, while chatId, declared between them, gets
               // 0: positions follow PRIMARY KEY(targetId, senderPubkey, content), not the column
               // order.
               reactionsColumns.put("senderPubkey", new ColumnInfo("senderPubkey", "TEXT", true, 2, null, 1));
               reactionsColumns.put("content", new ColumnInfo("content", "TEXT", true, 3, null, 1));
               reactionsColumns.put("emojiUrl", new ColumnInfo("emojiUrl", "TEXT", false, 0, null, 1));
               reactionsColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
               reactionsColumns.put("removed", new ColumnInfo("removed", "INTEGER", true, 0, null, 1));
               LinkedHashSet reactionsForeignKeys = new LinkedHashSet();
               LinkedHashSet reactionsIndices = new LinkedHashSet();
               // Single-column, non-unique index matching index_reactions_chatId in a().
               reactionsIndices.add(new IndexInfo("index_reactions_chatId", false, CollectionUtil.singletonList("chatId"), CollectionUtil.singletonList("ASC")));
               expected = new TableInfo("reactions", reactionsColumns, reactionsForeignKeys, reactionsIndices);
               found = TableInfoReader.read(connection, "reactions");
               if (!expected.equals(found)) {
                  return new ValidationResult(
                     false,
                     "reactions(dev.ixvedex.app.data.db.ReactionEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                  );
               } else {
                  LinkedHashMap profilesColumns = new LinkedHashMap();
                  profilesColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 1, null, 1));
                  profilesColumns.put("name", new ColumnInfo("name", "TEXT", false, 0, null, 1));
                  profilesColumns.put("displayName", new ColumnInfo("displayName", "TEXT", false, 0, null, 1));
                  profilesColumns.put("picture", new ColumnInfo("picture", "TEXT", false, 0, null, 1));
                  profilesColumns.put("nip05", new ColumnInfo("nip05", "TEXT", false, 0, null, 1));
                  profilesColumns.put("updatedAt", new ColumnInfo("updatedAt", "INTEGER", true, 0, null, 1));
                  LinkedHashSet profilesForeignKeys = new LinkedHashSet();
                  LinkedHashSet profilesIndices = new LinkedHashSet();
                  expected = new TableInfo("profiles", profilesColumns, profilesForeignKeys, profilesIndices);
                  found = TableInfoReader.read(connection, "profiles");
                  if (!expected.equals(found)) {
                     return new ValidationResult(
                        false,
                        "profiles(dev.ixvedex.app.data.db.ProfileEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                     );
                  } else {
                     LinkedHashMap chatStateColumns = new LinkedHashMap();
                     chatStateColumns.put("chatId", new ColumnInfo("chatId", "TEXT", true, 1, null, 1));
                     chatStateColumns.put("lastReadAt", new ColumnInfo("lastReadAt", "INTEGER", true, 0, null, 1));
                     LinkedHashSet chatStateForeignKeys = new LinkedHashSet();
                     LinkedHashSet chatStateIndices = new LinkedHashSet();
                     expected = new TableInfo("chat_state", chatStateColumns, chatStateForeignKeys, chatStateIndices);
                     found = TableInfoReader.read(connection, "chat_state");
                     if (!expected.equals(found)) {
                        return new ValidationResult(
                           false,
                           "chat_state(dev.ixvedex.app.data.db.ChatStateEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                        );
                     } else {
                        LinkedHashMap proofsColumns = new LinkedHashMap();
                        proofsColumns.put("secret", new ColumnInfo("secret", "TEXT", true, 1, null, 1));
                        proofsColumns.put("tokenEventId", new ColumnInfo("tokenEventId", "TEXT", true, 0, null, 1));
                        proofsColumns.put("mint", new ColumnInfo("mint", "TEXT", true, 0, null, 1));
                        proofsColumns.put("amount", new ColumnInfo("amount", "INTEGER", true, 0, null, 1));
                        proofsColumns.put("keysetId", new ColumnInfo("keysetId", "TEXT", true, 0, null, 1));
                        proofsColumns.put("c", new ColumnInfo("c", "TEXT", true, 0, null, 1));
                        LinkedHashSet proofsForeignKeys = new LinkedHashSet();
                        LinkedHashSet proofsIndices = new LinkedHashSet();
                        // Two single-column, non-unique indexes, one for each CREATE INDEX on
                        // wallet_proofs in a().
                        proofsIndices.add(new IndexInfo("index_wallet_proofs_mint", false, CollectionUtil.singletonList("mint"), CollectionUtil.singletonList("ASC")));
                        proofsIndices.add(
                           new IndexInfo(
                              "index_wallet_proofs_tokenEventId",
                              false,
                              CollectionUtil.singletonList("tokenEventId"),
                              CollectionUtil.singletonList("ASC")
                           )
                        );
                        expected = new TableInfo("wallet_proofs", proofsColumns, proofsForeignKeys, proofsIndices);
                        found = TableInfoReader.read(connection, "wallet_proofs");
                        if (!expected.equals(found)) {
                           return new ValidationResult(
                              false,
                              "wallet_proofs(dev.ixvedex.app.data.db.WalletProofEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                           );
                        } else {
                           LinkedHashMap outboxColumns = new LinkedHashMap();
                           // The same four columns as wallet_events below, checked separately for
                           // each table.
                           outboxColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
                           outboxColumns.put("kind", new ColumnInfo("kind", "INTEGER", true, 0, null, 1));
                           outboxColumns.put("json", new ColumnInfo("json", "TEXT", true, 0, null, 1));
                           outboxColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
                           LinkedHashSet outboxForeignKeys = new LinkedHashSet();
                           LinkedHashSet outboxIndices = new LinkedHashSet();
                           expected = new TableInfo("outbox", outboxColumns, outboxForeignKeys, outboxIndices);
                           found = TableInfoReader.read(connection, "outbox");
                           if (!expected.equals(found)) {
                              return new ValidationResult(
                                 false,
                                 "outbox(dev.ixvedex.app.data.db.OutboxEventEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                              );
                           } else {
                              LinkedHashMap walletEventsColumns = new LinkedHashMap();
                              walletEventsColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
                              walletEventsColumns.put("kind", new ColumnInfo("kind", "INTEGER", true, 0, null, 1));
                              walletEventsColumns.put("json", new ColumnInfo("json", "TEXT", true, 0, null, 1));
                              walletEventsColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
                              LinkedHashSet walletEventsForeignKeys = new LinkedHashSet();
                              LinkedHashSet walletEventsIndices = new LinkedHashSet();
                              expected = new TableInfo("wallet_events", walletEventsColumns, walletEventsForeignKeys, walletEventsIndices);
                              found = TableInfoReader.read(connection, "wallet_events");
                              if (!expected.equals(found)) {
                                 return new ValidationResult(
                                    false,
                                    "wallet_events(dev.ixvedex.app.data.db.WalletEventEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                                 );
                              } else {
                                 LinkedHashMap notifyStateColumns = new LinkedHashMap();
                                 notifyStateColumns.put("chatId", new ColumnInfo("chatId", "TEXT", true, 1, null, 1));
                                 notifyStateColumns.put("lastNotifiedId", new ColumnInfo("lastNotifiedId", "TEXT", true, 0, null, 1));
                                 notifyStateColumns.put("lastNotifiedAt", new ColumnInfo("lastNotifiedAt", "INTEGER", true, 0, null, 1));
                                 LinkedHashSet notifyStateForeignKeys = new LinkedHashSet();
                                 LinkedHashSet notifyStateIndices = new LinkedHashSet();
                                 expected = new TableInfo("notify_state", notifyStateColumns, notifyStateForeignKeys, notifyStateIndices);
                                 found = TableInfoReader.read(connection, "notify_state");
                                 if (!expected.equals(found)) {
                                    return new ValidationResult(
                                       false,
                                       "notify_state(dev.ixvedex.app.data.db.NotifyStateEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                                    );
                                 } else {
                                    LinkedHashMap updatesColumns = new LinkedHashMap();
                                    updatesColumns.put("appMsgId", new ColumnInfo("appMsgId", "TEXT", true, 1, null, 1));
                                    updatesColumns.put("sender", new ColumnInfo("sender", "TEXT", true, 2, null, 1));
                                    // serial is the INTEGER third part of the composite key
                                    // (appMsgId, sender, serial).
                                    updatesColumns.put("serial", new ColumnInfo("serial", "INTEGER", true, 3, null, 1));
                                    updatesColumns.put("payloadJson", new ColumnInfo("payloadJson", "TEXT", true, 0, null, 1));
                                    // chatId is the only column of this table expected to be
                                    // nullable.
                                    updatesColumns.put("chatId", new ColumnInfo("chatId", "TEXT", false, 0, null, 1));
                                    LinkedHashSet updatesForeignKeys = new LinkedHashSet();
                                    LinkedHashSet updatesIndices = new LinkedHashSet();
                                    expected = new TableInfo("miniapp_updates", updatesColumns, updatesForeignKeys, updatesIndices);
                                    found = TableInfoReader.read(connection, "miniapp_updates");
                                    if (!expected.equals(found)) {
                                       return new ValidationResult(
                                          false,
                                          "miniapp_updates(dev.ixvedex.app.data.db.MiniAppUpdateEntity).\n Expected:\n"
                                             + expected
                                             + "\n Found:\n"
                                             + found
                                       );
                                    } else {
                                       LinkedHashMap libraryColumns = new LinkedHashMap();
                                       // id is INTEGER with key position 1; AUTOINCREMENT is not
                                       // part of this description.
                                       libraryColumns.put("id", new ColumnInfo("id", "INTEGER", true, 1, null, 1));
                                       libraryColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
                                       libraryColumns.put("sha256", new ColumnInfo("sha256", "TEXT", true, 0, null, 1));
                                       libraryColumns.put("filePath", new ColumnInfo("filePath", "TEXT", true, 0, null, 1));
                                       libraryColumns.put("sizeBytes", new ColumnInfo("sizeBytes", "INTEGER", true, 0, null, 1));
                                       libraryColumns.put("iconPath", new ColumnInfo("iconPath", "TEXT", false, 0, null, 1));
                                       libraryColumns.put("marketplaceId", new ColumnInfo("marketplaceId", "TEXT", false, 0, null, 1));
                                       libraryColumns.put("installedVersion", new ColumnInfo("installedVersion", "TEXT", false, 0, null, 1));
                                       libraryColumns.put("openCount", new ColumnInfo("openCount", "INTEGER", true, 0, null, 1));
                                       libraryColumns.put("lastOpenedAt", new ColumnInfo("lastOpenedAt", "INTEGER", true, 0, null, 1));
                                       LinkedHashSet libraryForeignKeys = new LinkedHashSet();
                                       LinkedHashSet libraryIndices = new LinkedHashSet();
                                       // The name index is the only one expected with unique true,
                                       // matching CREATE UNIQUE INDEX in a().
                                       libraryIndices.add(new IndexInfo("index_miniapp_library_name", true, CollectionUtil.singletonList("name"), CollectionUtil.singletonList("ASC")));
                                       libraryIndices.add(new IndexInfo("index_miniapp_library_sha256", false, CollectionUtil.singletonList("sha256"), CollectionUtil.singletonList("ASC")));
                                       expected = new TableInfo("miniapp_library", libraryColumns, libraryForeignKeys, libraryIndices);
                                       found = TableInfoReader.read(connection, "miniapp_library");
                                       // Last table: a match here means all twelve tables matched,
                                       // giving a passing result with no message.
                                       return !expected.equals(found)
                                          ? new ValidationResult(
                                             false,
                                             "miniapp_library(dev.ixvedex.app.data.db.MiniAppLibraryEntity).\n Expected:\n" + expected + "\n Found:\n" + found
                                          )
                                          : new ValidationResult(true, null);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
