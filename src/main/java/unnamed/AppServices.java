package unnamed;

import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.room.Room;
import dev.ixvedex.app.data.db.IxvedexDb;
import dev.ixvedex.app.data.db.IxvedexDbRepair;
import java.io.File;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's container: IxvedexApp makes one on start and every component reaches it through the
 * application (getAppServices(), services(), container(), ...). It creates the parts and hands
 * them on; parts that need I/O are made lazily on first use.
 */
public class AppServices extends AppContainer {
    /**
     * The app lock's default time in the background before it locks again: any stop (only the
     * return from an app launched for a result waits the activity's 600000 ms).
     */
    public static final long LOCK_AFTER_MS = 0L;

    public final Context context;
    /** The app's own scope: lives as long as the process; one failing job does not cancel the others. */
    public final CoroutineScope scope;
    /** The app lock. */
    public final SessionMonitor sessionMonitor;
    /**
     * The chat on screen, or null: the chat screen sets it while shown (LifecycleDisposable kind 6
     * clears it through the name store), and NotifyService posts nothing for that chat.
     */
    public final MutableStateFlow foregroundChatId = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow store = this.foregroundChatId;
    /** The open chat as the chat screen's effect sets it (BoundAction 5): update writes foregroundChatId. */
    public final ForegroundSession session = new ForegroundSession(this.foregroundChatId);
    /**
     * The messages each chat's notification shows (NotifyService appends, opening, muting or
     * dismissing a chat drops them); one buffer under the three names its callers use.
     */
    public final TaskDispatcher notifications = new TaskDispatcher();
    public final TaskDispatcher notificationBuffer = this.notifications;
    public final TaskDispatcher workQueue = this.notifications;
    /** The 1:1 call controller, made on first use. */
    private final LazyValue bridge;
    /** The group voice calls (VoiceController over the stored groups and the voice server setting), made on first use. */
    public final LazyValue voice = new LazyValue(() -> CallWiringKt.makeVoiceController(this));
    /** The messaging service the profile screen hands to its status effect and dialog: a user's mute, over the mute list. */
    public final MessagingService messaging = new MessagingService(this);
    /** The signed-in account's pubkey, muted chats and pending prompt as the profile screens read them. */
    public final AccountStore accountStore;
    /** The self-updater (UpdateChecker2 or null), made on first use. */
    public final LazyValue updatesGate;
    /** The updater settings section's model over it. */
    public final LazyValue updater;
    /** The NIP-19 reference lookup of the event cards, over the relay pool, made on first use. */
    public final LazyValue searchRepository = new LazyValue(() -> new SearchRepository(
            new AppScope(AppServices.this.scope.getCoroutineContext()), new PoolRequestSource(this::getRelayPool)));
    /** The stored (classic) groups (PresetStore over files/groups), made on first use: NotifyService names groups by them. */
    public final LazyValue groupStore = new LazyValue(() -> PresetStore.open(AppServices.this.context));
    /** The mini app runtime's store as WalletViewModel keeps it (settingsRepository): not built in the tree (null); nothing reads it. */
    public final CallHub miniAppRuntime = null;

    /** The mini app resource loader (ActionInvocation): the merged TaskDispatcher's loadResource, whose body is not in the tree. */
    public final TaskDispatcher miniAppService = new TaskDispatcher();

    /** The mini app catalog, the foreground service and the app graph, as Logger2's cases name them. */
    public final MiniAppCatalog getMiniAppStore() {
        return new MiniAppCatalog();
    }

    public final ForegroundServiceController getForegroundServiceController() {
        return new ForegroundServiceController(this.context);
    }

    public final AppGraph getAppGraph() {
        return new AppGraph(new GraphController());
    }
    /** The notifications of 1:1 calls (stateless: the call controller's own Notifier acts the same). */
    public final Notifier notifier;
    /**
     * The Cashu wallet (WalletViewModel's paymentService, ChatViewModel's wallet): proofs in the
     * database's wallet_proofs (db.walletDao()), its events in wallet_events; its NIP-60 sync (Nip60Sync over the signer and the relay pool,
     * both made on first use) is set in the constructor.
     */
    public final MintWalletService paymentService;
    public final MintWalletService wallet;
    /** The app lock's settings section (AppUtilKt.AccountSettingsSection reads it): over sessionMonitor. */
    public final SessionManager sessionManager;

    /**
     * The Relays setting: the relay URLs the user listed, kept in step with the stored setting (list 2;
     * ListSettingWiring). The relay pool follows it; see loadRelays().
     */
    public final MutableStateFlow relaySetting = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /**
     * The Blossom servers setting: the media servers the user listed (the settings editor checks each entry); the
     * chat's attachments are uploaded to the first that takes them (BlossomClient). Stored as list 3 (ListSettingWiring).
     */
    public final MutableStateFlow blossomSetting = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The relay pool (RelayPool.kt), made on first use; it connects to the relays of loadRelays(). */
    private final LazyValue relayPool;

    /**
     * The database, files/databases/ixvedex.db (Room opens it on the first query, on its own
     * executors). One object under the two names its callers use.
     */
    public final IxvedexDb db;
    public final IxvedexDb database;
    /**
     * The settings: one DataStore over files/datastore/settings.preferences_pb on the app's scope
     * (a DataStore must be the only one of its file in the process). One object under both names.
     */
    public final AppSettings preferences;
    public final AppSettings settings;

    /** The external signer (NIP-55) holding the account's key, made on first use. */
    public final LazyValue signer;
    /** The profile lookup (kind 0 / 10002 / 3) over the relay pool, its file cache under the app's cache dir; made on first use. */
    public final LazyValue profileSearch;
    /** The direct messages (NIP-17), made on first use over the signer and the relay pool. */
    public final LazyValue dmMessenger;
    /**
     * The chat sync manager (the chat facade the chat screens, media and notifications use), made on first
     * use over the database, the stored groups, the signer, the DM messenger, the settings and the relay pool.
     */
    public final LazyValue chatSync = new LazyValue(() -> ChatSyncWiringKt.makeChatSyncManager(AppServices.this));
    /**
     * The network settings' controller (ProxyController): the proxy mode and custom proxy read back from the settings
     * store, their writer, and the Tor client whose HTTP client follows them; made on first use.
     */
    public final LazyValue proxy = new LazyValue(this::makeProxyController);
    /** The account's mute list (kind 10000, MuteListSyncer) over the signer and the relay pool, made on first use. */
    public final LazyValue muteList = new LazyValue(() -> MuteListWiringKt.makeMuteListSyncer(AppServices.this));
    /** The settings sync (SyncManager: kind 30078, encrypted to the account), made on first use; followSettingsSync runs it. */
    public final LazyValue settingsSync = new LazyValue(() -> SettingsSyncWiringKt.makeSettingsSync(AppServices.this));

    public AppServices(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        this.sessionMonitor = new LoginController(this.scope, true, new SessionConfig(LOCK_AFTER_MS));
        this.sessionManager = new SessionManager(this.sessionMonitor);
        this.bridge = new LazyValue(() -> CallWiringKt.makeCallController(this));
        this.notifier = new Notifier(this.context);
        this.db = Room.databaseBuilder(this.context, IxvedexDb.class, "ixvedex.db").addCallback(new IxvedexDbRepair()).build();
        this.database = this.db;
        this.paymentService = new MintWalletService(this.context, this.db.walletDao(), this.db.getMiniAppUpdatesDao(), null);
        this.wallet = this.paymentService;
        this.updatesGate = new LazyValue(() -> UpdaterParts.newChecker(this.context, this.scope, getProxyController().torClient.client.real));
        this.updater = new LazyValue(() -> new CheckerUpdater((UpdateChecker2) this.updatesGate.getValue()));
        this.preferences = new AppSettings(new InputHandler(new Api(new SettingsStore(PreferenceDataStoreFactory.INSTANCE.create(
                null, CollectionsKt.emptyList(), this.scope,
                () -> new File(this.context.getFilesDir(), "datastore/settings.preferences_pb")), this.scope))),
                new Settings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x3ffff));
        this.settings = this.preferences;
        this.accountStore = new AccountStore(this.settings);
        this.relayPool = new LazyValue(this::makeRelayPool);
        this.signer = new LazyValue(() -> new SignerRepository((dev.ixvedex.app.IxvedexApp) this.context, this.preferences));
        this.paymentService.sync = new Nip60Sync(this::getSigner, this::getRelayPool);
        this.dmMessenger = new LazyValue(() -> new WebxdcMessenger(getSigner(), getRelayPool(), dmRelayHints()));
        this.profileSearch = new LazyValue(() -> new ProfileSearch(getRelayPool(), new FileStore(),
                new FilePath(new File(this.context.getCacheDir(), "profiles")), new FollowsStore()));
        CallWiringKt.followCallAccount(this);
        SettingsSyncWiringKt.followSettingsSync(this);
        MuteListWiringKt.followMuteList(this);
        ProfileScreenPartsKt.followCustomNames(this);
        ListSettingWiringKt.followListSettings(this);
        AppLockWiringKt.followAppLock(this);
        dev.ixvedex.app.notify.BackgroundSyncKt.followBackgroundSync(this);
    }

    public final SignerRepository getSigner() {
        return (SignerRepository) this.signer.getValue();
    }

    public final ProfileSearch getProfileSearch() {
        return (ProfileSearch) this.profileSearch.getValue();
    }

    public final ChatSyncManager getChatSyncManager() {
        return (ChatSyncManager) this.chatSync.getValue();
    }

    public final MuteListSyncer getMuteList() {
        return (MuteListSyncer) this.muteList.getValue();
    }

    public final WebxdcMessenger getDmMessenger() {
        return (WebxdcMessenger) this.dmMessenger.getValue();
    }

    /** The servers of the Blossom setting, trailing slashes dropped, each once. */
    public final List<String> blossomServers() {
        ArrayList<String> servers = new ArrayList<>();
        for (Object entry : (List) this.blossomSetting.getValue()) {
            String server = String.valueOf(entry).trim().replaceAll("/+$", "");
            if (!server.isEmpty() && !servers.contains(server)) {
                servers.add(server);
            }
        }
        return servers;
    }

    /**
     * DM relay hints kept for reuse; a change of the Relays setting drops them (DispatchTask kind 2). dmRelayHints()
     * reads the setting each time, so nothing keeps hints here yet.
     */
    public volatile DmRelayHints dmRelayCache;

    /** DmRelayHints.DEFAULT with the Relays setting's relays in place of the fixed default relays. */
    public final DmRelayHints dmRelayHints() {
        List<String> relays = loadRelays();
        ArrayList<String> lookup = new ArrayList<>(relays);
        lookup.add("wss://purplepag.es");
        return new DmRelayHints(lookup, relays, DmRelayHints.RENDEZVOUS_RELAYS, DmRelayHints.WRAP_UNREADABLE_RELAYS);
    }

    public final ProxyController getProxyController() {
        return (ProxyController) this.proxy.getValue();
    }

    private ProxyController makeProxyController() {
        SettingsStore store = ((Api) this.preferences.getStore().source).store;
        PasswordSealer sealer = new PasswordSealer("net_proxy_password");
        NetworkSettings stored = ProxySettingsReader.load(store, sealer);
        TorClient client = new TorClient(stored);
        ProxySettingsWriter writer = new ProxySettingsWriter(store, sealer);
        return new ProxyController(CryptoCborUtils.stateFlowOf(stored), writer::writeProxyConfig, client, new standin.tor.LocalTor(client));
    }

    public final RelayPool getRelayPool() {
        return (RelayPool) this.relayPool.getValue();
    }

    /**
     * The relays of the Relays setting that pass the tree's relay URL check, in their normal form;
     * RelayPool.DEFAULT_RELAYS when none does.
     */
    public final List<String> loadRelays() {
        ArrayList<String> relays = new ArrayList<>();
        for (Object entry : (List) this.relaySetting.getValue()) {
            Object result = RelayUrlValidator.validateRelayUrl(String.valueOf(entry));
            if (result instanceof ValidationSuccess && !relays.contains(((ValidationSuccess) result).value)) {
                relays.add(((ValidationSuccess) result).value);
            }
        }
        return relays.isEmpty() ? RelayPool.DEFAULT_RELAYS : relays;
    }

    /**
     * The pool on the app's scope, started (its relays connect as they are listed); each change of
     * the Relays setting becomes its "settings" list and its AUTH relays.
     */
    private RelayPool makeRelayPool() {
        RelayPool pool = new RelayPool(new CallScope(this.scope.getCoroutineContext()), null, url -> false, null);
        pool.start();
        pool.setAuthSigner(getSigner());
        pool.setOutbox(this.db.getOutboxDao());
        FlowKt.launchIn(FlowKt.onEach(this.relaySetting, (value, continuation) -> {
            List<String> relays = loadRelays();
            // The AUTH relays first: a relay may send its challenge as soon as it connects.
            pool.setAuthRelays(new ArrayList<>(relays));
            pool.setRelayList("settings", relays, RelayMode.FULL, null);
            return Unit.INSTANCE;
        }), this.scope);
        return pool;
    }

    public final VoiceController getVoice() {
        return (VoiceController) this.voice.getValue();
    }

    public final DmCallController getBridge() {
        return (DmCallController) this.bridge.getValue();
    }
}
