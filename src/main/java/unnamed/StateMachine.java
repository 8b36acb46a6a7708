/*
 * Runs many small closures through one class: a constructor stores a case number and up to three
 * captured objects, and invoke() switches on the case, casts the captured objects to the types
 * that case expects, and performs the action. The actions set UI state holders, forward events to
 * handlers, update caches and stored lists, switch proxy modes, gather WebView diagnostics and
 * track relay connections. Most cases return the Unit value hu5.a, while some return a computed
 * list, result object or Boolean. Any Throwable raised inside is rethrown unchanged through
 * rethrow, including checked exceptions.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.webkit.WebView;

import dev.ixvedex.app.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.coroutines.Job;

public final class StateMachine implements ActionCallback {
    /**
     * Selects the branch of invoke. Cases 0 to 28 are explicit, and any other value runs the
     * default relay-pool branch.
     */
    public final int state;
    /**
     * The meaning and type of first, second and third depend on state. A mismatched object fails
     * with ClassCastException when invoke casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Always builds case 14, keeping the composer, target and locals that invoke swaps into the
     * composer.
     */
    public StateMachine(qr1 composer, CompositionTarget target, LocalValues locals, ProviderUpdate update) {
        state = 14;
        first = composer;
        this.second = target;
        third = locals;
    }

    /**
     * The argument order differs from the field order: thirdState goes into third and secondState
     * into second, so callers pass the third slot before the second.
     */
    public StateMachine(Object firstValue, vm3 thirdState, vm3 secondState, int index) {
        state = index;
        first = firstValue;
        third = thirdState;
        second = secondState;
    }

    public StateMachine(Object firstValue, Object secondValue, Object thirdValue, int index) {
        state = index;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * result starts true. Only case 24 and the default branch ever clear it, and case 16 reads it
     * as the value for its true outcome.
     */
    @Override
    public final Object invoke() {
        try {
            int i = state;
            boolean result = true;
            switch (i) {
                case 0:
                    TextPair textPair = (TextPair) first;
                    AudioOption audioOption = (AudioOption) second;
                    ((vm3) third).setValue(false);
                    ActionHandler2 onSelect = textPair.first;
                    int optionIndex = audioOption.index;
                    int optionCount = audioOption.count;
                    String optionLabel = audioOption.label;
                    // The selection carries the option's label, index and count in the order the
                    // AudioSelection constructor takes them.
                    onSelect.handle(new AudioSelection(optionLabel, optionIndex, optionCount));
                    return hu5.a;
                case 1:
                    RelayHolder relayHolder = (RelayHolder) first;
                    InFlightSet inFlightSet = (InFlightSet) second;
                    Counter counter = (Counter) third;
                    // The relay and profile references are dropped before the in-flight count is
                    // adjusted.
                    relayHolder.relay = null;
                    relayHolder.profile = null;
                    AtomicInteger packedState = inFlightSet.packed;
                    int generation = counter.value;
                    // This compare-and-set loop retries only when another thread changed the value
                    // in between. Example: with current = (3 << 27) | 5 and generation 3, the
                    // stored value becomes (3 << 27) | 4. With generation 2 the value is written
                    // back unchanged, and the CAS still succeeds and ends the loop.
                    while (true) {
                        int current = packedState.get();
                        // bits 27..30 carry the generation; only a matching generation is decremented
                        if (packedState.compareAndSet(current, (current >>> 27 & 15) == generation ? current - 1 : current)) {
                            return hu5.a;
                        }
                    }
                case 2:
                    ProxyController proxyController = (ProxyController) first;
                    FlagState onDisabled = (vm3) third;
                    vm3 confirmShown = (vm3) second;
                    // When the proxy is OFF, the callback held in third runs straight away. In any
                    // other mode, only the confirmation flag in second is set, and that callback
                    // is not invoked here.
                    if (((NetworkSettings) proxyController.settings.getValue()).mode == ProxyMode.OFF) {
                        ((ActionCallback) onDisabled.getValue()).invoke();
                    } else {
                        confirmShown.setValue(true);
                    }
                    return hu5.a;
                case 3:
                    TimedItem timedItem = (TimedItem) this.first;
                    vm3 selectedState = (vm3) third;
                    vm3 pendingState = (vm3) second;
                    // The value is copied into the selection before pending is cleared, so
                    // observers never see both empty.
                    selectedState.setValue(timedItem.value);
                    pendingState.setValue(null);
                    return hu5.a;
                case 4:
                    ActionCallback dismissCallback = (ActionCallback) this.first;
                    ActionHandler2 eventHandler = (ActionHandler2) this.second;
                    Object event = (Object) third;
                    // Dismiss runs first, then the event is forwarded.
                    dismissCallback.invoke();
                    eventHandler.handle(event);
                    return hu5.a;
                case 5:
                    DragCallback dragCallback = (DragCallback) this.first;
                    String text = (String) second;
                    vm3 textState = (vm3) third;
                    // The drag callback runs before the new text is stored.
                    dragCallback.run();
                    textState.setValue(text);
                    return hu5.a;
                case 6:
                    ChatViewModel chatViewModel = (ChatViewModel) first;
                    ArrayList selectedItems = (ArrayList) this.second;
                    ((vm3) this.third).setValue(null);
                    PagingController pagingController = chatViewModel.pagingController;
                    pagingController.getClass();
                    // An empty selection leaves the paging entries untouched. Otherwise the
                    // entries are replaced with a ListData holding the selected items and false.
                    if (!selectedItems.isEmpty()) {
                        StateHolder entries = pagingController.entries;
                        ListData listData = new ListData(selectedItems, false);
                        entries.getClass();
                        entries.update(null, listData);
                    }
                    return hu5.a;
                case 7:
                    ChatViewModel chatViewModel2 = (ChatViewModel) first;
                    AddressPointer pointer = (AddressPointer) this.second;
                    ((vm3) this.third).setValue(null);
                    PagingController pagingController2 = chatViewModel2.pagingController;
                    pagingController2.getClass();
                    // The pointer's pubkey, identifier and relays are encoded together with the
                    // fixed number 30030, and the resulting string is loaded.
                    pagingController2.load(CodecUtils.encodeNaddr(30030, pointer.pubkey, pointer.identifier, pointer.relays));
                    return hu5.a;
                case 8:
                    ChoiceResult choice = (ChoiceResult) this.first;
                    ActionHandler2 choiceHandler = (ActionHandler2) this.second;
                    vm3 otherState = (vm3) this.third;
                    // A ChosenResult forwards its value, an OtherResult raises the "other" flag,
                    // and any other result does nothing.
                    if (choice instanceof ChosenResult) {
                        choiceHandler.handle(((ChosenResult) choice).value);
                    } else if (ComposeUiHelpers2.objectsEqual(choice, OtherResult.INSTANCE)) {
                        ComposeUiHelpers2.setBoolean(otherState, true);
                    }
                    return hu5.a;
                case 9:
                    ActionHandler2 memberHandler = (ActionHandler2) this.first;
                    MemberUi member = (MemberUi) this.second;
                    vm3 memberMenuState = (vm3) this.third;
                    // The member's pubkey is handed on first, then the member menu is closed.
                    memberHandler.handle(member.pubkey);
                    memberMenuState.setValue(null);
                    return hu5.a;
                case 10:
                    ActionHandler2 suggestionHandler = (ActionHandler2) this.first;
                    SuggestionItem suggestion = (SuggestionItem) this.second;
                    ((vm3) this.third).setValue(null);
                    suggestionHandler.handle(suggestion.key);
                    return hu5.a;
                case 11:
                    ContentFormatter formatter = (ContentFormatter) this.first;
                    ContentSource source = (ContentSource) second;
                    RenderContext renderContext = (RenderContext) third;
                    CollectionUtil extras = formatter.extras;
                    extras.getClass();
                    List items = source.items();
                    // Unlike most cases, this one returns the value computed by extras.apply from
                    // the render mode and the source's items.
                    return extras.apply(renderContext.settings.mode, items);
                case 12:
                    Context context = (Context) this.first;
                    ActionCallback onGranted = (ActionCallback) this.second;
                    ResultLauncher permissionLauncher = (ResultLauncher) this.third;
                    // A result of 0 is PackageManager.PERMISSION_GRANTED. In that case onGranted
                    // runs without asking.
                    if (ComposeUiHelpers2.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                        onGranted.invoke();
                    } else {
                        ListBuilder permissions = CollectionUtil.newListBuilder();
                        permissions.add("android.permission.RECORD_AUDIO");
                        // BLUETOOTH_CONNECT is a runtime permission only from API 31, so earlier
                        // versions request RECORD_AUDIO alone.
                        if (Build.VERSION.SDK_INT >= 31) {
                            permissions.add("android.permission.BLUETOOTH_CONNECT");
                        }
                        permissionLauncher.launch((String[]) CollectionUtil.build(permissions).toArray(new String[0]));
                    }
                    return hu5.a;
                case 13:
                    ResultLauncher pickerLauncher = (ResultLauncher) this.first;
                    FlagState nameInput = (vm3) third;
                    vm3 nameError = (vm3) second;
                    String name = tc5.b1((String) nameInput.getValue()).toString();
                    name.getClass();
                    // A name that fails the pattern held in UrlListParser.EMPTY sets the error
                    // text and does not open the picker.
                    if (!UrlListParser.EMPTY.matches(name)) {
                        nameError.setValue("a–z 0–9 _ + - only");
                    } else {
                        pickerLauncher.launch(AppUtilKt.buildPhotoPickerRequest());
                    }
                    return hu5.a;
                case 14:
                    qr1 composer = (qr1) this.first;
                    CompositionTarget target = (CompositionTarget) this.second;
                    LocalValues locals = (LocalValues) third;
                    // Saves the writer target and the composer's G, o and v, installs the given
                    // target and locals, and clears o and v. Each try/finally restores what it
                    // saved in reverse order, so the composer and writer state come back even when
                    // the body throws.
                    WriterState writerState = composer.M;
                    CompositionTarget previousTarget = writerState.target;
                    try {
                        writerState.target = target;
                        LocalValues previousLocals = composer.G;
                        int[] previousIndexes = composer.o;
                        PendingChanges previousPending = composer.v;
                        composer.o = null;
                        composer.v = null;
                        try {
                            composer.G = locals;
                            boolean wasActive = writerState.active;
                            try {
                                writerState.active = false;
                                throw null;
                            } catch (Throwable th) {
                                writerState.active = wasActive;
                                throw th;
                            }
                        } finally {
                            composer.G = previousLocals;
                            composer.o = previousIndexes;
                            composer.v = previousPending;
                        }
                    } finally {
                        writerState.target = previousTarget;
                    }
                case 15:
                    PinnedEntryStore entryStore = (PinnedEntryStore) this.first;
                    String prefix = (String) this.second;
                    String entryValue = (String) this.third;
                    HashSet knownEntries = entryStore.entries;
                    // Lowercasing with Locale.ROOT makes values that differ only in case map to
                    // one entry. For example, prefix "chat" and value "AbC" give "chat:abc".
                    String normalizedValue = entryValue.toLowerCase(Locale.ROOT);
                    normalizedValue.getClass();
                    String newEntry = prefix + ":" + normalizedValue;
                    // HashSet.add returns false for an entry that is already present. The method
                    // then returns without touching the file.
                    if (!knownEntries.add(newEntry)) {
                        return hu5.a;
                    }
                    try {
                        ChatRef chatRef = entryStore.file;
                        // The whole set is rewritten on every new entry, one entry per line, in
                        // the set's iteration order.
                        String joined = CollectionsKt2.joinToString(knownEntries, "\n", null, null, null, 62);
                        fi1 fileSystem = (fi1) chatRef.fileSystem;
                        Path2 path = (Path2) chatRef.path;
                        TextSink sink = UiUtils.buffered(fileSystem.D(path));
                        Throwable failure = null;

                        // A write failure is kept as the primary error, and a close failure is
                        // added to it as suppressed. If only close fails, that error is thrown
                        // instead.
                        try {
                            sink.writeText(joined);
                        } catch (Throwable th2) {
                            failure = th2;
                        } finally {
                            try {
                                sink.close();
                            } catch (Throwable closeError) {
                                if (failure == null) {
                                    failure = closeError;
                                } else {
                                    AppUtils.addSuppressedCompat(failure, closeError);
                                }
                            }
                        }
                        if (failure != null) {
                            throw failure;
                        }
                        return hu5.a;
                    } catch (Throwable ignored) {
                        return hu5.a;
                    }
                case 16:
                    SignerRepository signerRepository = (SignerRepository) this.first;
                    FlagState loadingState = (vm3) this.third;
                    FlagState errorState = (vm3) this.second;
                    // loaded becomes false only when loading is false and there is no error. In
                    // every other combination it takes result, which is true here.
                    signerRepository.loaded = !((Boolean) loadingState.getValue()).booleanValue() && ((String) errorState.getValue()) == null ? false : result;
                    return hu5.a;
                case 17:
                    String tag = (String) this.first;
                    Commit commit = (Commit) second;
                    Long localEpoch = (Long) third;
                    // The message embeds both epochs. For example, commit epoch 7 and local epoch
                    // 5 give "Commit epoch 7 is ahead of local epoch 5; ignoring".
                    return new SyncWarning(tag, "Commit epoch " + commit.epoch + " is ahead of local epoch " + localEpoch + "; ignoring", null);
                case 18:
                    CachedChatInfo cachedInfo = (CachedChatInfo) this.first;
                    ByteLruCache cache = (ByteLruCache) this.second;
                    String cacheKey = (String) this.third;
                    byte[] data = cachedInfo.data;
                    long length = data.length;
                    cache.getClass();
                    LinkedHashMap cacheEntries = (LinkedHashMap) cache.entries;
                    // The limit is 50331648 bytes (48 × 1024 × 1024). A larger item is not stored
                    // at all, and any existing entry under the key is kept.
                    if (length <= 50331648) {
                        // The old entry is removed first so its size is subtracted before the new
                        // size is added. Re-inserting after a removal also places the key last in
                        // iteration order.
                        Object previous = cacheEntries.remove(cacheKey);
                        if (previous != null) {
                            cache.totalBytes -= ((CachedChatInfo) previous).data.length;
                        }
                        cacheEntries.put(cacheKey, cachedInfo);

                        cache.totalBytes += data.length;
                        // evict the oldest entries until the cache is back under its limit
                        while (cache.totalBytes > 50331648 && (!cacheEntries.isEmpty())) {
                            Set keySet = cacheEntries.keySet();
                            keySet.getClass();
                            Object oldest = CollectionsKt2.first(keySet);
                            oldest.getClass();
                            String oldestKey = (String) oldest;
                            long total = cache.totalBytes;
                            Object removed = cacheEntries.remove(oldestKey);
                            removed.getClass();
                            cache.totalBytes = total - ((CachedChatInfo) removed).data.length;
                        }
                    }
                    return hu5.a;
                case 19:
                    HistoryStore historyStore = (HistoryStore) this.first;
                    String historyKey = (String) this.second;
                    HistoryEntry entry = (HistoryEntry) this.third;
                    // Creates and registers an empty list the first time a key is seen, so later
                    // calls update the same list.
                    HashMap byKey = (HashMap) historyStore.owner;
                    Object existing = byKey.get(historyKey);
                    if (existing == null) {
                        existing = new ArrayList();
                        byKey.put(historyKey, existing);
                    }
                    List history = (List) existing;

                    // An entry whose key already appears leaves the history unchanged, and its
                    // current contents are returned.
                    if (!history.isEmpty()) {
                        Iterator it = history.iterator();
                        while (it.hasNext()) {
                            if (ComposeUiHelpers2.objectsEqual(((HistoryEntry) it.next()).key, entry.key)) {
                                return CollectionsKt2.toList(history);
                            }
                        }
                    }
                    // The new entry is added and the list re-sorted with TimestampComparator(5)
                    // before trimming, so the trim drops whatever sorts first.
                    history.add(entry);
                    if (history.size() > 1) {
                        MutableListUtils.sortWith(history, new TimestampComparator(5));
                    }
                    // cap the list at eight entries
                    while (history.size() > 8) {
                        history.remove(0);
                    }
                    return CollectionsKt2.toList(history);
                case 20:
                    String userId = (String) this.first;
                    SessionViewModel session = (SessionViewModel) this.second;
                    SessionParams params = (SessionParams) this.third;
                    Unit unit = hu5.a;
                    // The id is normalised with Locale.ROOT so that differently cased ids count as
                    // the same user.
                    String lowerCase = userId.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    // A repeat call for the same user while the refresh job is still active
                    // returns early, so no second job is started.
                    if (ComposeUiHelpers2.objectsEqual(session.currentUserId, lowerCase)) {
                        Job refreshJob = session.refreshJobHandle;
                        if (refreshJob != null && refreshJob.isActive()) {
                            return unit;
                        }
                    }
                    // For a new user, or when the job has ended, all per-session state is reset
                    // and rebuilt before the new job starts.
                    session.resetState();
                    session.currentUserId = lowerCase;
                    session.accessPolicy.setUserId(lowerCase);
                    session.syncState = new CodecSession(0, false);
                    session.pendingQueue = new RecentItemCache();
                    RelayRoutes eventBus = session.eventBus;
                    // The signer is created only when none exists, so it survives user switches.
                    if (eventBus.signer == null) {
                        SignerRepository tokenSource = session.tokenSource;
                        SignerCallback onSigned = new SignerCallback(8);
                        tokenSource.getClass();
                        eventBus.signer = new FlowCollectorWrapper(tokenSource, onSigned, null, 8, false);
                    }
                    // The job handle is stored so the next call can detect that a refresh is
                    // running.
                    session.refreshJobHandle = CryptoCborUtils.launchAsyncDefault(session.coroutineScope, null, null, new LaunchBlock(4, null, session, params, lowerCase), 3);
                    return unit;
                case 21:
                    WebxdcView webxdcView = (WebxdcView) this.first;
                    TextClipboard clipboard = (TextClipboard) second;
                    vm3 copiedState = (vm3) third;
                    // The report callback receives the clipboard and the copied flag. The
                    // collected diagnostics reach it through DiagnosticsCallback.
                    IndexedCallback onReport = new IndexedCallback(21, clipboard, copiedState);
                    WebView webView = webxdcView.webView;
                    String appName = webxdcView.scope.name;
                    if (appName == null) {
                        appName = "?";
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Combines the release name with the SDK level. For example, "14" and 34 give
                    // "14 (sdk 34)".
                    String sdkVersionInfo = Build.VERSION.RELEASE + " (sdk " + sdkInt + ")";
                    String modelInfo = FormatUtils.concat(Build.MANUFACTURER, " ", Build.MODEL);

                    Object webViewPackage;
                    try {
                        Context appContext = webxdcView.appContext;
                        int supportLevel = WebViewSupport.level;
                        webViewPackage = WebView.getCurrentWebViewPackage();
                        if (webViewPackage == null) {
                            // fall back to the hidden update service when the public API gives no package
                            String webViewPackageName = null;
                            try {
                                // Any reflection failure leaves the name null, so no package
                                // lookup is attempted.
                                webViewPackageName = (String) Class.forName("android.webkit.WebViewUpdateService")
                                        .getMethod("getCurrentWebViewPackageName", null).invoke(null, null);
                            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                            }
                            if (webViewPackageName != null) {
                                try {
                                    webViewPackage = appContext.getPackageManager().getPackageInfo(webViewPackageName, 0);
                                } catch (PackageManager.NameNotFoundException ignored) {
                                }
                            }
                        }
                    } catch (Throwable failure) {
                        webViewPackage = new Result.Failure(failure);
                    }
                    PackageInfo packageInfo = (PackageInfo) (webViewPackage instanceof Result.Failure ? null : webViewPackage);
                    String webViewInfo = packageInfo != null ? FormatUtils.concat(packageInfo.packageName, " ", packageInfo.versionName) : "?";
                    // Reports whether the bridge script was injected at document start or inline.
                    String sandboxMode = webxdcView.documentStartInjected ? "document-start" : "inline (no frames)";
                    String pageUrl = webView.getUrl();
                    if (pageUrl == null) {
                        pageUrl = "?";
                    }
                    PairValue[] pairs = {
                            new PairValue("app", appName),
                            new PairValue("android", sdkVersionInfo),
                            new PairValue("device", modelInfo),
                            new PairValue("webview", webViewInfo),
                            new PairValue("sandbox", sandboxMode),
                            new PairValue("url", pageUrl)
                    };

                    // A LinkedHashMap keeps the pairs in the order app, android, device, webview,
                    // sandbox, url.
                    LinkedHashMap map = new LinkedHashMap(MapUtils.capacityFor(6));
                    MapUtils.putAll(map, pairs);

                    // The page script gathers user agent, viewport, touch, WebAssembly, isolation,
                    // ready state, memory, WebGL, audio, the canvas sizes, the title and the first
                    // 200 characters of body text. It records any error as err and returns the
                    // result as a JSON string to DiagnosticsCallback, along with the native map
                    // and onReport.
                    webView.evaluateJavascript("(function(){var o={};try{o.ua=navigator.userAgent;o.viewport=innerWidth+'x'+innerHeight+'@'+devicePixelRatio;o.touch=('ontouchstart' in window)+'/'+navigator.maxTouchPoints;o.wasm=typeof WebAssembly;o.coi=self.crossOriginIsolated;o.ready=document.readyState;o.mem=navigator.deviceMemory;var c=document.createElement('canvas');o.webgl=!!(c.getContext('webgl')||c.getContext('experimental-webgl'));var A=window.AudioContext||window.webkitAudioContext;o.audio=typeof A;o.canvases=[].map.call(document.querySelectorAll('canvas'),function(e){return e.id+':'+e.width+'x'+e.height+'/'+e.clientWidth+'x'+e.clientHeight}).join(',');o.title=document.title;var t=document.body&&document.body.innerText;o.text=t?t.slice(0,200):''}catch(e){o.err=String(e)}return JSON.stringify(o)})()", new DiagnosticsCallback(map, onReport, webxdcView));

                    return hu5.a;
                case 22:
                    ActionHandler2 selectionHandler = (ActionHandler2) this.first;
                    MenuAction menuAction = (MenuAction) second;
                    vm3 menuState = (vm3) third;
                    // The action is forwarded before the menu state is cleared.
                    selectionHandler.handle(menuAction);
                    menuState.setValue(null);
                    return hu5.a;
                case 23:
                    ProxyMode mode = (ProxyMode) this.first;
                    ProxyController controller = (ProxyController) this.second;
                    StateHolder settingsHolder = controller.mutableSettings;
                    // The current mode is read from the state in third, and nothing happens when
                    // it already equals the chosen mode.
                    if (((NetworkSettings) ((FlagState) this.third).getValue()).mode != mode) {
                        mode.getClass();
                        // The new settings keep the existing proxy options and change only the
                        // mode.
                        ProxyOptions options = ((NetworkSettings) settingsHolder.getValue()).options;
                        options.getClass();
                        NetworkSettings updated = new NetworkSettings(mode, options);
                        // The new settings are saved to the store, then published to the holder,
                        // then passed to the Tor client.
                        controller.store.save(updated);
                        settingsHolder.getClass();
                        settingsHolder.update(null, updated);
                        TorClient.update(controller.torClient, updated, null, 2);
                        TorService torService = controller.torService;
                        // The Tor service runs only in TOR mode. Every other mode stops it.
                        if (mode == ProxyMode.TOR) {
                            torService.start();
                        } else {
                            torService.stop();
                        }
                    }
                    return hu5.a;
                case 24:
                    String link = (String) first;
                    Context launchContext = (Context) second;
                    vm3 noAppState = (vm3) third;
                    // A null link changes nothing, including the no-app flag.
                    if (link != null) {
                        Uri uri = Uri.parse(link);
                        Intent chooser = Intent.createChooser(new Intent("android.intent.action.VIEW", uri), ChatStrings.chooserTitle.resolve());
                        // The app's own MainActivity is excluded from the chooser, so the link
                        // cannot open back into this app.
                        chooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) new ComponentName[]{new ComponentName(launchContext, MainActivity.class)});
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the chooser start
                        // from a context that may not be an activity.
                        chooser.addFlags(268435456);
                        try {
                            launchContext.startActivity(chooser);
                            // The flag ends up true only when startActivity throws
                            // ActivityNotFoundException. A successful launch stores false.
                            result = false;
                        } catch (ActivityNotFoundException ignored) {
                        }
                        noAppState.setValue(result);
                    }
                    return hu5.a;
                case 25:
                    SlotAnchor anchor = (SlotAnchor) first;
                    Ring ring = (Ring) second;
                    SinkFactory with = (SinkFactory) third;
                    if (anchor != null) {
                        // Moves the ring forward by the distance between the anchor's index and
                        // the current position.
                        ring.skip(ring.anchorIndex(anchor) - ring.current);
                    }
                    List groupBoundaries = AppUtils.collectSlotTableEntries(ring, null, ring.current, null);
                    GroupBoundary last = (GroupBoundary) CollectionsKt2.lastOrNull(groupBoundaries);
                    Integer num = last != null ? last.parent : null;
                    List dangling = with.collect(num);
                    // When the last collected boundary has a parent, the first dangling boundary
                    // is replaced by one that keeps its start, has a null middle value and takes
                    // that parent. The rest follow unchanged.
                    if (num != null && !dangling.isEmpty()) {
                        GroupBoundary first = (GroupBoundary) CollectionsKt2.firstItem(dangling);
                        List remaining = CollectionsKt2.drop(1, dangling);
                        int start = first.start;
                        GroupBoundary adjusted = new GroupBoundary(start, null, num);
                        List singleDangling = CollectionUtil.listOf(adjusted);
                        dangling = CollectionsKt2.plus(singleDangling, remaining);
                    }
                    List merged = CollectionsKt2.plus(groupBoundaries, dangling);
                    boolean open = with.isOpen();
                    // Returns the collected boundaries followed by the dangling ones, along with
                    // whether the sink is still open.
                    return new BoundaryResult(merged, open);
                case 26:
                    TextClipboard clipboard2 = (TextClipboard) first;
                    String copiedText = (String) second;
                    vm3 copiedFlag = (vm3) third;
                    RichText richText = new RichText(copiedText);
                    ((AndroidTextClipboard) clipboard2).setText(richText);
                    copiedFlag.setValue(Boolean.TRUE);
                    return hu5.a;
                case 27:
                    ArrayList parts = (ArrayList) first;
                    String baseId = (String) second;
                    MessageIds messageIds = (MessageIds) third;
                    // A message with zero or one part keeps its base id unchanged and does not
                    // advance the timestamp.
                    if (parts.size() <= 1) {
                        return CollectionUtil.listOf(baseId);
                    }
                    // One incremented timestamp is shared by all parts. Example: base "m",
                    // timestamp 41 and three parts with indices 0, 1, 2 give "m~42.0", "m~42.1",
                    // "m~42.2".
                    long sequence = messageIds.timestamp + 1;
                    messageIds.timestamp = sequence;
                    i92 indices = CollectionUtil.indices(parts);
                    List partIds = new ArrayList(CollectionSizes.sizeOrDefault(indices, 10));
                    IndexIterator range = indices.iterator();
                    while (range.hasNext) {
                        int nextInt = range.nextInt();
                        partIds.add(baseId + "~" + sequence + "." + nextInt);
                    }
                    return partIds;
                case 28:
                    ActionHandler2 relayHandler = (ActionHandler2) this.first;
                    vm3 relayInput = (vm3) third;
                    vm3 relayError = (vm3) second;
                    RelayUrlValidator validator = RelayUrlValidator.INSTANCE;
                    String relayUrl = (String) relayInput.getValue();
                    // The entered text passes through tc5.b1 before validation, and that processed
                    // text is what gets checked.
                    relayUrl = tc5.b1(relayUrl).toString();

                    ValidationResult validation = RelayUrlValidator.validateRelayUrl(relayUrl);
                    // A valid URL is handed on and clears the input. An invalid one only sets the
                    // error text. Any other result type goes to Errors.unexpectedBranch and
                    // returns null.
                    if (validation instanceof ValidUrl) {
                        relayHandler.handle(((ValidUrl) validation).url);
                        relayInput.setValue("");
                    } else {
                        if (!(validation instanceof InvalidUrl)) {
                            Errors.unexpectedBranch();
                            return null;
                        }
                        relayError.setValue(((InvalidUrl) validation).message);
                    }
                    return hu5.a;
                default:
                    RelayRoutes relayPool = (RelayRoutes) this.first;
                    OutgoingEvent outgoingEvent = (OutgoingEvent) second;
                    Set relayUrls = (Set) third;
                    // The event id is mapped to its relay URLs before any connection work, whether
                    // or not new connections follow.
                    CodecUtils.putEntry(relayPool.sentIds, outgoingEvent.id, relayUrls);
                    Iterable iterable = (Iterable) relayUrls;
                    ArrayList newUrls = new ArrayList();
                    Iterator urlIterator = iterable.iterator();

                    candidates:
                    while (urlIterator.hasNext()) {
                        Object next = urlIterator.next();
                        String url = (String) next;
                        // A URL counts as new only if it is not connected, failed or connecting,
                        // and no pending request already lists it. The labelled continue moves on
                        // to the next URL as soon as a pending request matches.
                        if (!relayPool.connectedUrls.contains(url) && !relayPool.failedUrls.contains(url) && !relayPool.connectingUrls.contains(url)) {
                            ArrayList pending = relayPool.pendingRequests.snapshot();
                            int size = pending.size();
                            for (int k = 0; k < size; k++) {
                                if (((PendingRequest) pending.get(k)).urls.contains(url)) {
                                    continue candidates;
                                }
                            }
                            newUrls.add(next);
                        }
                    }
                    Iterator connectIterator = newUrls.iterator();
                    while (connectIterator.hasNext()) {
                        // New URLs are marked as connecting at once, so a concurrent call in this
                        // class will not choose them again.
                        relayPool.connectingUrls.add((String) connectIterator.next());
                    }
                    Map statusMap = (Map) relayPool.relayStatus.getValue();
                    // Returns true when new URLs were found, or when none were but some URL has no
                    // entry in the relay status map. Otherwise it returns false. An empty URL set
                    // skips the status loop and returns false.
                    if (newUrls.isEmpty()) {
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator statusIterator = iterable.iterator();
                            while (statusIterator.hasNext()) {
                                if (!statusMap.containsKey((String) statusIterator.next())) {
                                    return Boolean.valueOf(result);
                                }
                            }
                        }
                        result = false;
                    }
                    return Boolean.valueOf(result);

            }
        }

        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast lets checked exceptions pass through unchanged without being declared.
     * The RuntimeException return type exists only so callers can write throw rethrow(e), since
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
