/*
 * Supplies the concrete DAOs and the setup answers for the abstract database. The constructor
 * gives each DAO field its own LazyProvider, built over a DaoFactory with an index from 0 to 9.
 * Each getter reads its provider's value and casts it to the declared type. The one-letter
 * overrides return, in turn: an empty list for the migration specs, an InvalidationTracker over
 * twelve table names, an IxvedexDbOpenDelegate, an empty set, and a map from each of ten DAO types
 * to an empty list.
 */
package dev.ixvedex.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.DaoFactory;
import unnamed.DatabaseAccess;
import unnamed.EmptyLists;
import unnamed.EntryResolver;
import unnamed.EventMapper;
import unnamed.IxvedexDbOpenDelegate;
import unnamed.InvalidationTracker;
import unnamed.LazyProvider;
import unnamed.MiniAppDao;
import unnamed.OutboxDao;
import unnamed.ReactionDao;
import unnamed.RequestContext;
import unnamed.RoomOpenDelegate;
import unnamed.TagSubmitter;
import unnamed.TypeLookup;
import unnamed.WalletDao;
import unnamed.WalletRecordDao;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class IxvedexDb_Impl extends IxvedexDb {

    public final LazyProvider groupDao;
    public final LazyProvider profileDao;
    public final LazyProvider messageDao;
    public final LazyProvider reactionDao;
    public final LazyProvider miniAppLibraryDao;
    public final LazyProvider miniAppDao;
    public final LazyProvider miniAppUpdatesDao;
    public final LazyProvider notifyStateDao;
    public final LazyProvider outboxDao;
    public final LazyProvider walletDao;

    public static final int VERSION = 0;

    // Every DaoFactory receives this database and a distinct index, 0 through 9, assigned in field
    // order rather than in the getter order of IxvedexDb.
    public IxvedexDb_Impl() {
        DaoFactory groupFactory = new DaoFactory(this, 0);
        this.groupDao = new LazyProvider(groupFactory);
        DaoFactory profileFactory = new DaoFactory(this, 1);
        this.profileDao = new LazyProvider(profileFactory);
        DaoFactory messageFactory = new DaoFactory(this, 2);
        this.messageDao = new LazyProvider(messageFactory);
        DaoFactory reactionFactory = new DaoFactory(this, 3);
        this.reactionDao = new LazyProvider(reactionFactory);
        DaoFactory miniappLibraryFactory = new DaoFactory(this, 4);
        this.miniAppLibraryDao = new LazyProvider(miniappLibraryFactory);
        DaoFactory miniappFactory = new DaoFactory(this, 5);
        this.miniAppDao = new LazyProvider(miniappFactory);
        DaoFactory miniappUpdatesFactory = new DaoFactory(this, 6);
        this.miniAppUpdatesDao = new LazyProvider(miniappUpdatesFactory);
        DaoFactory notifyStateFactory = new DaoFactory(this, 7);
        this.notifyStateDao = new LazyProvider(notifyStateFactory);
        DaoFactory outboxFactory = new DaoFactory(this, 8);
        this.outboxDao = new LazyProvider(outboxFactory);
        DaoFactory walletFactory = new DaoFactory(this, 9);
        this.walletDao = new LazyProvider(walletFactory);
    }

    @Override
    public final List a(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker b() {
        // Both maps stay empty, so the tracker gets no shadow tables or views, only the twelve
        // table names listed below.
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        return new InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "groups",
            "group_members",
            "messages",
            "reactions",
            "profiles",
            "chat_state",
            "wallet_proofs",
            "outbox",
            "wallet_events",
            "notify_state",
            "miniapp_updates",
            "miniapp_library"
        );
    }

    @Override
    public final RoomOpenDelegate c() {
        // Returns a new delegate bound to this database on each call.
        return new IxvedexDbOpenDelegate(this);
    }

    @Override
    public final Set e() {
        // Returns a new empty set on each call.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap f() {
        // An insertion-ordered map with ten entries, each pointing at the same EmptyLists
        // instance. Reassigning empty before each put leaves it unchanged.
        LinkedHashMap map = new LinkedHashMap();
        EmptyLists empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(TagSubmitter.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(DatabaseAccess.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(EntryResolver.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(ReactionDao.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(EventMapper.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(MiniAppDao.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(WalletDao.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(RequestContext.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(OutboxDao.class), empty);
        empty = EmptyLists.INSTANCE;
        map.put(TypeLookup.of(WalletRecordDao.class), empty);
        return map;
    }

    // Each getter returns its provider's value cast to the type declared in IxvedexDb.
    // getWalletDao reads walletDao, and getMiniAppUpdatesDao reads miniAppUpdatesDao.
    @Override
    public final TagSubmitter getGroupDao() {
        // Factory index 0. A provider value of any other type would throw ClassCastException here,
        // and the same holds for every getter below.
        return (TagSubmitter) this.groupDao.getValue();
    }

    @Override
    public final DatabaseAccess getProfileDao() {
        // Factory index 1, cast to DatabaseAccess.
        return (DatabaseAccess) this.profileDao.getValue();
    }

    @Override
    public final WalletRecordDao getWalletDao() {
        // Factory index 9, cast to WalletRecordDao.
        return (WalletRecordDao) this.walletDao.getValue();
    }

    @Override
    public final OutboxDao getOutboxDao() {
        // Factory index 8.
        return (OutboxDao) this.outboxDao.getValue();
    }

    @Override
    public final RequestContext getNotifyStateDao() {
        // Factory index 7, cast to RequestContext.
        return (RequestContext) this.notifyStateDao.getValue();
    }

    @Override
    public final MiniAppDao getMiniAppDao() {
        // Factory index 5.
        return (MiniAppDao) this.miniAppDao.getValue();
    }

    @Override
    public final ReactionDao getReactionDao() {
        // Factory index 3.
        return (ReactionDao) this.reactionDao.getValue();
    }

    @Override
    public final EntryResolver getMessageDao() {
        // Factory index 2, cast to EntryResolver.
        return (EntryResolver) this.messageDao.getValue();
    }

    @Override
    public final EventMapper getMiniAppLibraryDao() {
        // Factory index 4, returned as an EventMapper.
        return (EventMapper) this.miniAppLibraryDao.getValue();
    }

    @Override
    public final WalletDao getMiniAppUpdatesDao() {
        // Factory index 6, returned as a WalletDao.
        return (WalletDao) this.miniAppUpdatesDao.getValue();
    }
}
