/*
 * Holds wallet state built from the application's service container. Proof and balance states come
 * from observing the wallet_proofs table and are turned into shared states in the view-model
 * scope. A third shared state combines the config loader with the relay setting. The constructor
 * launches two background tasks, and refresh launches another unless isRefreshing already holds
 * true.
 */
package unnamed;

import android.app.Application;

import dev.ixvedex.app.IxvedexApp;
import kotlinx.coroutines.CoroutineScope;

public final class WalletViewModel extends AppViewModel {

    public final AppServices appComponent;

    /** The container under the name ActionDispatcher kind 27 reads (the same object as appComponent). */
    public final AppServices services = ((dev.ixvedex.app.IxvedexApp) getApplication()).services();

    /** The ids (PageInfo.id) whose media fetch is running (a Set). */
    public final StateHolder pendingIds = new StateHolder(java.util.Collections.emptySet());

    public final MintWalletService walletRepository;

    public final CallHub settingsRepository;

    public final EventChannel eventChannel;

    /**
     * events is another reference to the same channel as eventChannel.
     */
    public final EventChannel events;

    public final SharedState walletState;

    public final StateHolder proofCount;

    public final SharedState walletBalance;

    public final StateHolder isLoading;

    public final StateHolder isRefreshing;

    public final StateHolder isSyncing;

    public final EventChannel refreshChannel;

    /**
     * refreshEvents is another reference to the same channel as refreshChannel.
     */
    public final EventChannel refreshEvents;

    public final StateHolder errorState;

    public final StateHolder pendingState;

    /** The running mint-quote watch (HtmlSandboxTask 2 cancels it before starting the next; SearchFieldTask 0 cancels it). */
    public kotlinx.coroutines.Job scope;

    public final SharedState uiState;

    public final StateHolder selectedState;

    /** The payment row (WalletPayment: the request and its state; null when none), set while paying an invoice. */
    public final StateHolder payment = CryptoCborUtils.wrapNullable(null);

    public WalletViewModel(Application application) {
        super(application);

        // The application must be a IxvedexApp, or the cast throws ClassCastException.
        this.appComponent = ((IxvedexApp) application).services();
        // appComponent has to be assigned before these reads, and walletRepository before
        // proofCount reads from it.
        this.walletRepository = this.appComponent.paymentService;
        this.settingsRepository = this.appComponent.miniAppRuntime;

        this.eventChannel = CacheUtil.createChannel(8, 5, null);
        this.events = this.eventChannel;

        this.proofCount = this.walletRepository.proofCountState;

        PageResolver cache = this.walletRepository.cache;
        String[] arguments = new String[]{"wallet_proofs"};
        // With no cache, observed is null and walletState is built from an EmptyFlow instead.
        Collector observed = cache != null
                ? Finalizer.observeTables(cache.roomDatabase, arguments,
                new IndexedFunction(8))
                : null;
        Collector walletProofsChanges = observed != null
                ? (observed)
                : new EmptyFlow(1, 0L);

        // walletState starts at 0L until the observed flow emits.
        SharedState flowOf = LazyFactory.stateIn(
                walletProofsChanges,
                ViewModelScopes.scopeOf(this), SharingPolicies.DEFAULT, 0L);
        this.walletState = flowOf;

        // This path goes through the database DAO directly, with no null check.
        CombinedFlow balanceChanges = Finalizer.observeTables(this.appComponent.database.walletDao().db,
                new String[]{"wallet_proofs"},
                new IndexedFunction(6));

        // Starts as an empty list until the first table emission.
        SharedState balanceFlow = LazyFactory.stateIn(balanceChanges,
                ViewModelScopes.scopeOf(this), SharingPolicies.DEFAULT, EmptyLists.INSTANCE);
        this.walletBalance = balanceFlow;

        this.isLoading = CryptoCborUtils.wrapNullable(false);
        this.isRefreshing = CryptoCborUtils.wrapNullable(false);
        this.isSyncing = CryptoCborUtils.wrapNullable(false);

        this.refreshChannel = CacheUtil.createChannel(8, 5, null);
        this.refreshEvents = this.refreshChannel;

        this.errorState = CryptoCborUtils.wrapNullable(null);
        this.pendingState = CryptoCborUtils.wrapNullable(null);

        CoroutineScope viewModelScope = ViewModelScopes.scopeOf(this);
        // Launched only after all the state holders above have been created.
        CryptoCborUtils.launchAsyncDefault(viewModelScope, null, null,
                new DeferredTaskCoroutine(this, null, 0), 3);

        AppSettings settings = this.appComponent.preferences;
        DataLoader loaded = settings.configLoader;
        SettingFlow getRelays = settings.relaysFlow;
        // Merges configLoader and relaysFlow through FlowTransform; the shared result starts as an
        // empty list.
        CombinedFlow combineFlow = new CombinedFlow(loaded,
                getRelays, new FlowTransform(3, null, 5), 0);

        SharedState combined = LazyFactory.stateIn(combineFlow,
                ViewModelScopes.scopeOf(this), SharingPolicies.DEFAULT, EmptyLists.INSTANCE);
        this.uiState = combined;
        // The second task is launched only once uiState and every earlier state have been
        // assigned.
        CryptoCborUtils.launchAsyncDefault(ViewModelScopes.scopeOf(this), null, null, new WalletLaunchTask(this, null, 7), 3);

        // Starts as an empty set.
        this.selectedState = CryptoCborUtils.wrapNullable(EmptySets.INSTANCE);
    }

    public final void refresh() {
        // A null value in isRefreshing would throw when unboxed. A true value returns without
        // launching anything.
        Boolean refreshing = (Boolean) isRefreshing.getValue();
        if (refreshing) {
            return;
        }

        CoroutineScope viewModelScope = ViewModelScopes.scopeOf(this);
        // Launches SuspendAction variant 18 in the view-model scope.
        CryptoCborUtils.launchAsyncDefault(viewModelScope, null, null, new SuspendAction(this, null, 18), 3);
    }
}
