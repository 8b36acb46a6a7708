/*
 * Implements a single-argument callback that holds many unrelated behaviors, and invoke picks one
 * by label. Each constructor stores up to three captured values in arg1, arg2 and arg3, but not
 * always in the same order. The branch for a label must read each field from the slot its
 * constructor filled. Branches cover a digit-only text filter, notification and battery checks,
 * member name lookup, lazy list and grid setup, a reaction query, one-time key registration and a
 * device unlock flow. Any throwable from a branch reaches the caller unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import dev.ixvedex.app.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ActionLambda2 implements ActionHandler2 {
    /**
     * Selects the branch in invoke: values 0 to 21 have their own cases, and any other value falls
     * through to the grid items branch.
     */
    public final int label;
    /**
     * The three captured values; the type each one holds depends on label and on which constructor
     * filled it.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Fills arg3 with the state, which is the slot that branches such as 0, 2 and 4 read their
     * MutableState from.
     */
    public ActionLambda2(MutableState mutableState, Object first, Object second, int label) {
        this.label = label;
        this.arg3 = mutableState;
        this.arg1 = first;
        this.arg2 = second;
    }

    /**
     * Its second parameter goes to arg3 and its third to arg2, the reverse of the four-object
     * constructor; the boolean is not stored.
     */
    public ActionLambda2(Object first, Object third, Object second, int label, boolean flag) {
        this.label = label;
        this.arg1 = first;
        this.arg3 = third;
        this.arg2 = second;
    }

    /**
     * Always builds the label 18 branch, with the handler, phase state and error state placed in
     * the slots that case reads them from.
     */
    public ActionLambda2(ActionHandler2 actionHandler2, MutableState phaseState, MutableState errorState) {
        this.label = 18;
        this.arg2 = actionHandler2;
        this.arg3 = phaseState;
        this.arg1 = errorState;
    }

    public ActionLambda2(Object first, Object second, Object third, int label) {
        this.label = label;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    /**
     * Puts the view model in arg2 and the text in arg1, the slots that branches 1, 5 and 8 read
     * them from.
     */
    public ActionLambda2(ChatViewModel chatViewModel, String text, Object third, int label) {
        this.label = label;
        this.arg2 = chatViewModel;
        this.arg1 = text;
        this.arg3 = third;
    }

    /**
     * obj is the callback argument, and its type changes per branch, as does the result: most
     * branches return Unit, while others return a handle, a display string or a query row.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.label) {
                // Filters an edited field down to decimal digits unless an input method is
                // composing, and passes the digits on only when they differ from currentText.
                case 0:
                    String currentText = (String) this.arg1;
                    ActionHandler2 onValueChange = (ActionHandler2) this.arg2;
                    MutableState state = (MutableState) this.arg3;
                    EditorValue newValue = (EditorValue) obj;
                    // Starts as composing and is cleared below when there is no composition range
                    // or the range is empty.
                    int composing = 1;
                    TextRange textRange = newValue.composition;
                    String annotatedString = newValue.annotated.text;
                    long selection = newValue.selection;
                    int defaultIndex = TextRange.DEFAULT_INDEX;
                    // The selection is packed with its start in the high 32 bits and its end in
                    // the low 32 bits; the composition range uses the same layout.
                    int selectionStart = (int) (selection >> 32);
                    int selectionEnd = (int) (selection & 4294967295L);
                    Integer composingStart = textRange != null ? Integer.valueOf((int) (textRange.packed >> 32)) : null;
                    Integer composingEnd = textRange != null ? Integer.valueOf((int) (textRange.packed & 4294967295L)) : null;
                    // A null or empty composition range means nothing is being composed, so
                    // filtering runs now; while a non-empty range exists, the value is stored as
                    // typed without filtering.
                    if (composingStart == null || composingEnd == null || composingStart.equals(composingEnd)) {
                        composing = 0;
                    }
                    DigitsResult digitsResult;
                    if (composing == 0) {
                        // Clamping keeps both selection ends inside the text, so the walk below is
                        // sure to reach them.
                        int clampedStart = SnapshotStateKt.clampIndex(selectionStart, 0, annotatedString.length());
                        int clampedEnd = SnapshotStateKt.clampIndex(selectionEnd, 0, annotatedString.length());
                        // Keeps at most 16 digits and maps the selection into the filtered text.
                        StringBuilder sanitized = new StringBuilder();
                        // These stay -1 until the walk reaches each clamped selection end, and
                        // then take the number of digits kept so far. For "a1b2" with the cursor
                        // at 4, both become 2; with the cursor at 2, both become 1, since only "1"
                        // comes before it.
                        int sanitizedSelectionStart = -1;
                        int sanitizedSelectionEnd = -1;
                        int index = 0;
                        while (true) {
                            // Uses >= rather than == because a selection end inside a surrogate
                            // pair is stepped over by the two-char advance, and the next index
                            // still records it.
                            if (index >= clampedStart && sanitizedSelectionStart < 0) {
                                sanitizedSelectionStart = sanitized.length();
                            }
                            if (index >= clampedEnd && sanitizedSelectionEnd < 0) {
                                sanitizedSelectionEnd = sanitized.length();
                            }
                            if (index >= annotatedString.length()) {
                                digitsResult = new DigitsResult(sanitized.toString(), sanitizedSelectionStart, sanitizedSelectionEnd);
                                break;
                            }
                            int codePoint = AppUtils2.codePointAt(index, annotatedString);
                            int digitValue = Character.digit(codePoint, 10);
                            // Character.digit also accepts digits from other scripts, and
                            // appendCodePoint(48 + digitValue) rewrites each one as its ASCII
                            // digit. Digits past the sixteenth are dropped, but the walk keeps
                            // going so the selection ends are still mapped.
                            if (digitValue >= 0 && sanitized.length() < 16) {
                                sanitized.appendCodePoint(48 + digitValue);
                            }
                            // Advances two chars for a supplementary code point so its low
                            // surrogate is never read on its own.
                            index += codePoint >= 65536 ? 2 : 1;
                        }
                    } else {
                        digitsResult = null;
                    }
                    // digitsResult is null only on the composing path.
                    if (digitsResult == null) {
                        state.setValue(newValue);
                    } else {
                        String digits = digitsResult.text;
                        // Stores the filtered text with the remapped selection, so the field shows
                        // the sanitized digits even when onValueChange is not called.
                        state.setValue(new EditorValue(TableInfoReader.packInts(digitsResult.start, digitsResult.end), 4, digits));
                        // A change that leaves the digits equal to currentText, such as a caret
                        // move or a rejected letter, does not call onValueChange.
                        if (!digits.equals(currentText)) {
                            onValueChange.invoke(digits);
                        }
                    }
                    return Unit.INSTANCE;
                case 1:
                    // When the message carries a miniapp, this clears pending work, sets
                    // messageSearch to idle only if it is still null, and launches the miniapp
                    // coroutine in the view model's scope.
                    ChatViewModel chatViewModel = (ChatViewModel) this.arg2;
                    String groupId = (String) this.arg1;
                    MessageCache handlers = (MessageCache) this.arg3;
                    MessageUi message = (MessageUi) obj;
                    MiniappInfo miniappInfo = message.miniapp;
                    if (miniappInfo != null) {
                        chatViewModel.cancelPending();
                        chatViewModel.messageSearch.compareAndSet(null, SearchIdle.INSTANCE);
                        IExecutionTask.launchAsyncDefault(IconCache.scopeOf(chatViewModel), null, null, new SuspendTaskCoroutine(chatViewModel, miniappInfo, message, groupId, null), 3);
                    }
                    // Registers the miniapp handler whether or not the message had a miniapp.
                    handlers.put("miniapp", new ByteHexFunction(21));
                    return Unit.INSTANCE;
                case 2:
                    PromptState promptResolved = PromptState.PROMPT_BATTERY_EXEMPTION;
                    Context context = (Context) this.arg1;
                    MutableState showBattery = (MutableState) this.arg3;
                    MutableState batteryResolved = (MutableState) this.arg2;
                    ((Boolean) obj).getClass();
                    // The Boolean argument is only null-checked by the getClass call, and its
                    // value is unused. Notifications count as allowed when the platform is below
                    // API 33 or POST_NOTIFICATIONS is granted (0 is
                    // PackageManager.PERMISSION_GRANTED), and the app's notifications are also
                    // enabled.
                    boolean notificationsAllowed = (Build.VERSION.SDK_INT < 33
                            || ComposeUiHelpers2.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0)
                            && new NotificationChecker(context).manager.areNotificationsEnabled();
                    // showBattery becomes true exactly when notifications are not allowed.
                    showBattery.setValue(!notificationsAllowed);
                    PowerManager powerManager = context.getSystemService(PowerManager.class);
                    // A null PowerManager counts as not exempt, which leaves promptResolved at
                    // PROMPT_BATTERY_EXEMPTION.
                    if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName())) {
                        promptResolved = PromptState.DONE;
                    }
                    // batteryResolved is set to true only while the app is not exempt, and is
                    // never set to false here, so an earlier true stays.
                    if (promptResolved == PromptState.PROMPT_BATTERY_EXEMPTION) {
                        batteryResolved.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Registers an observer built from appServices and refreshTick on the owner's
                    // lifecycle; the NavEvent argument is only null-checked.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.arg1;
                    AppServices appServices = (AppServices) this.arg2;
                    MutableState refreshTick = (MutableState) this.arg3;
                    ((NavEvent) obj).getClass();
                    LifecycleObserver2 observer = new LifecycleObserver2(0, appServices, refreshTick);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // The returned handle carries the same owner and observer that were just
                    // registered.
                    return new DisposableHandle2(3, lifecycleOwner, observer);
                case 4:
                    String localPubkey = (String) this.arg1;
                    FlagState adminPubkeyState = (FlagState) this.arg2;
                    MutableState membersState = (MutableState) this.arg3;
                    // Resolves a display name for pubkey, comparing keys without regard to case.
                    String pubkey = (String) obj;
                    // The admin check comes first, so a key matching it shows as "you" even if it
                    // is also the local key; a null admin value never matches.
                    if (pubkey.equalsIgnoreCase((String) adminPubkeyState.getValue())) {
                        return "you";
                    }
                    // The local key shows the loaded state's label, or an eight-character
                    // abbreviation while members have not loaded.
                    if (pubkey.equalsIgnoreCase(localPubkey)) {
                        MembersState loaded = (MembersState) membersState.getValue();
                        return loaded != null ? loaded.label : StringsKt.abbreviateKey(8, pubkey);
                    }
                    MembersState loadedMembers = (MembersState) membersState.getValue();
                    Object match = null;
                    // Returns the name of the first member whose key matches; with no match or no
                    // loaded state, it falls back to abbreviateKey(8, pubkey).
                    if (loadedMembers != null) {
                        Iterator it = loadedMembers.members.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            MemberUi member = (MemberUi) next;
                            if (member.pubkey.equalsIgnoreCase(pubkey)) {
                                match = next;
                                break;
                            }
                        }
                        MemberUi matchedMember = (MemberUi) match;
                        if (matchedMember != null) {
                            return matchedMember.name;
                        }
                    }
                    return StringsKt.abbreviateKey(8, pubkey);
                case 5:
                    ChatViewModel libraryViewModel = (ChatViewModel) this.arg2;
                    String libraryGroupId = (String) this.arg1;
                    MutableState recordGateWantVoiceReply = (MutableState) this.arg3;
                    MiniAppLibraryEntity entry = (MiniAppLibraryEntity) obj;
                    // Clears the flag before launching, so it is already false while the library
                    // coroutine runs.
                    recordGateWantVoiceReply.setValue(Boolean.FALSE);
                    IExecutionTask.launchAsyncDefault(IconCache.scopeOf(libraryViewModel), null, null, new TorCoroutine(libraryViewModel, entry, libraryGroupId, null, 20), 3);
                    return Unit.INSTANCE;
                case 6:
                    MutableState recordTarget = (MutableState) this.arg3;
                    ChatViewModel replyViewModel = (ChatViewModel) this.arg1;
                    Context replyContext = (Context) this.arg2;
                    boolean wantVoiceReply = ((Boolean) obj).booleanValue();
                    String targetGroupId = (String) recordTarget.getValue();
                    // With no target group nothing is launched; in either case the target is
                    // cleared afterwards, so each stored target is used by one call at most.
                    if (targetGroupId != null) {
                        IExecutionTask.launchAsyncDefault(IconCache.scopeOf(replyViewModel), null, null, new AppStateCoroutine(new PrefsEditor(replyContext, 0), wantVoiceReply, replyViewModel, targetGroupId, null), 3);
                    }
                    recordTarget.setValue(null);
                    return Unit.INSTANCE;
                case 7:
                    MutableState selectedSet = (MutableState) this.arg3;
                    MutableState query = (MutableState) this.arg1;
                    MutableState senderFilter = (MutableState) this.arg2;
                    EmojiSet set = (EmojiSet) obj;
                    // Stores the picked set, then sets query to true and senderFilter to false.
                    selectedSet.setValue(set);
                    query.setValue(Boolean.TRUE);
                    senderFilter.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 8:
                    ChatViewModel recordViewModel = (ChatViewModel) this.arg2;
                    String recordGroupId = (String) this.arg1;
                    Context permissionContext = (Context) this.arg3;
                    Map result = (Map) obj;
                    // Starts recording if the request result granted RECORD_AUDIO or the
                    // permission is already held; the second check also covers a result map that
                    // lacks the key.
                    if (ComposeUiHelpers2.areEqual(result.get("android.permission.RECORD_AUDIO"), Boolean.TRUE) || ComposeUiHelpers2.checkPermission(permissionContext, "android.permission.RECORD_AUDIO") == 0) {
                        IExecutionTask.launchAsyncDefault(IconCache.scopeOf(recordViewModel), null, null, new StartRecording(1, recordViewModel, null, recordGroupId), 3);
                    }
                    return Unit.INSTANCE;
                case 9:
                    MembersState membersUiState = (MembersState) this.arg1;
                    ActionHandler2 onMemberClick = (ActionHandler2) this.arg2;
                    MutableState slashMenu = (MutableState) this.arg3;
                    LazyListScope lazyColumn = (LazyListScope) obj;
                    List members = membersUiState.members;
                    ItemsBlock structureTemplate = new ItemsBlock(17, new TypedFunction(0), members);
                    WizardKeyCollector keySelector = new WizardKeyCollector((List) members, 2);
                    MembersContent contentLambda = new MembersContent(members, onMemberClick, membersUiState, slashMenu);
                    // Adds one lazy row per member, keyed by a selector over the same list, and
                    // each row's content also sees the whole members state, the click handler and
                    // slashMenu.
                    lazyColumn.items(members.size(), structureTemplate, keySelector, new Config3(-632812321, contentLambda, true));
                    return Unit.INSTANCE;
                case 10:
                    ChatViewModel uploadViewModel = (ChatViewModel) this.arg1;
                    MutableState uploadedName = (MutableState) this.arg3;
                    MutableState uploadsInFlight = (MutableState) this.arg2;
                    Uri uri = (Uri) obj;
                    // A null uri does nothing; otherwise uploadedName is set to true before the
                    // upload starts, and both states go to the completion callback.
                    if (uri != null) {
                        uploadedName.setValue(Boolean.TRUE);
                        UploadCallback onDone = new UploadCallback(uploadedName, uploadsInFlight, 3);
                        IExecutionTask.launchAsyncDefault(IconCache.scopeOf(uploadViewModel), null, null, new CoroutineLambda(uploadViewModel, uri, onDone), 3);
                    }
                    return Unit.INSTANCE;
                case 11:
                    StateList mutablePubkeyState = (StateList) this.arg1;
                    FlagState adminState = (FlagState) this.arg2;
                    MutableState countText = (MutableState) this.arg3;
                    SearchPage page = (SearchPage) obj;
                    Iterable iterable = page.candidates;
                    ArrayList chunk = new ArrayList<>();
                    // Keeps only candidates that are neither the admin key (ignoring case) nor
                    // already the first value of a listed pair. For candidates [A, B, C] with
                    // admin A and B already listed, only C is added, and the count text gets 1 and
                    // page.total.
                    for (Object candidate : iterable) {
                        String candidateKey = (String) candidate;
                        if (!StringUtils.equalsIgnoreCase(candidateKey, (String) adminState.getValue(), true)) {
                            boolean found = false;
                            if (mutablePubkeyState != null && !mutablePubkeyState.isEmpty()) {
                                ListIterator pendingIterator = mutablePubkeyState.listIterator();
                                while (true) {
                                    ListIterator iter = (ListIterator) pendingIterator;
                                    if (!iter.hasNext()) {
                                        break;
                                    }
                                    if (ComposeUiHelpers2.areEqual(((PairValue) iter.next()).first, candidateKey)) {
                                        found = true;
                                        break;
                                    }
                                }
                                // Skips candidates that are already listed.
                                if (found) {
                                    continue;
                                }
                            }
                            // The list is updated only after the whole page is filtered, so a key
                            // repeated within one page is added once per occurrence.
                            chunk.add(candidate);
                        }
                    }
                    Iterator addIterator = chunk.iterator();
                    while (addIterator.hasNext()) {
                        String addedKey = (String) addIterator.next();
                        mutablePubkeyState.add(new PairValue(addedKey, Exceptions.abbreviatePubkey(addedKey)));
                    }
                    // The count shown is the number added from this page, not the size of the
                    // list.
                    countText.setValue(ChatStrings.searchAddedCount.format(chunk.size(), page.total));
                    return Unit.INSTANCE;
                case 12:
                    StateList pubkeys = (StateList) this.arg1;
                    List groups = (List) this.arg2;
                    MutableState followQuery = (MutableState) this.arg3;
                    LazyListScope followsColumn = (LazyListScope) obj;
                    ItemsBlock pubkeyTemplate = new ItemsBlock(20, new TypedFunction(8), pubkeys);
                    WizardKeyCollector pubkeyKeys = new WizardKeyCollector(pubkeys, 3);
                    FollowsContent pubkeyContent = new FollowsContent(pubkeys, pubkeys, 0);
                    // Emits the pubkey rows first, then a fixed header, then one of three tails: a
                    // loading row while groups is null, an empty-state row when it is empty, or
                    // one row per group.
                    followsColumn.items(pubkeys.size(), pubkeyTemplate, pubkeyKeys, new Config3(-632812321, pubkeyContent, true));
                    LazyListScope.addKeyedItem(followsColumn, "follows-header", Spacer.headerContent, 2);
                    if (groups == null) {
                        LazyListScope.addKeyedItem(followsColumn, "follows-loading", Spacer.loadingContent, 2);
                    } else if (groups.isEmpty()) {
                        EmptyFollows emptyContent = new EmptyFollows(followQuery, 1);
                        LazyListScope.addKeyedItem(followsColumn, "follows-empty", new Config3(157911886, emptyContent, true), 2);
                    } else {
                        ItemsBlock groupTemplate = new ItemsBlock(21, new TypedFunction(9), groups);
                        WizardKeyCollector groupKeys = new WizardKeyCollector((List) groups, 4);
                        FollowsContent groupContent = new FollowsContent(groups, pubkeys, 1);
                        followsColumn.items(groups.size(), groupTemplate, groupKeys, new Config3(-632812321, groupContent, true));
                    }
                    return Unit.INSTANCE;
                case 13:
                    StateList backQueue = (StateList) this.arg1;
                    BackStackEntry backStackEntry = (BackStackEntry) this.arg2;
                    DialogNavigator dialogNavigator = (DialogNavigator) this.arg3;
                    NavEvent event = (NavEvent) obj;
                    // Adds the entry to the back queue on every call and returns a handle over the
                    // navigator, entry and queue; the NavEvent itself is not used.
                    backQueue.add(backStackEntry);
                    return new LifecycleHandle(dialogNavigator, backStackEntry, backQueue);
                case 14:
                    StateList items = (StateList) this.arg1;
                    MutableState loading = (MutableState) this.arg3;
                    MutableState tagInput = (MutableState) this.arg2;
                    String npubKey = (String) obj;
                    // Clears loading whether or not a key came back; a null key leaves both the
                    // list and the tag input unchanged.
                    loading.setValue(Boolean.FALSE);
                    if (npubKey != null) {
                        String value = StringsKt.trimmed((String) tagInput.getValue()).toString();
                        // The trimmed input feeds both the removal predicate and the new Item, so
                        // untrimmed text never reaches the list.
                        CollectionsKt.removeAll(items, (kotlin.jvm.functions.Function1) new DbQueryFunction(value, 1));
                        items.add(new Item(value, npubKey));
                        tagInput.setValue("");
                    }
                    return Unit.INSTANCE;
                case 15:
                    Route route = (Route) this.arg1;
                    MutableState busyState = (MutableState) this.arg3;
                    MutableState derivedKey = (MutableState) this.arg2;
                    boolean mac = ((Boolean) obj).booleanValue();
                    // Clears busy, then shows the route's value when the argument is true and the
                    // unavailable message otherwise; route must be a RouteInfo or the cast throws.
                    busyState.setValue(Boolean.FALSE);
                    derivedKey.setValue((mac ? ChatStrings.resultWithValue.format(((RouteInfo) route).value) : ChatStrings.resultUnavailable.format()));
                    return Unit.INSTANCE;
                case 16:
                    List markAdmins = (List) this.arg1;
                    Map expanded = (Map) this.arg3;
                    ActionHandler2 onAdminClick = (ActionHandler2) this.arg2;
                    LazyListScope adminColumn = (LazyListScope) obj;
                    // Follows the same lazy-list pattern as the members branch, over the admin
                    // list, with the expanded map and click handler passed to every row.
                    IndexedContent adminTemplate = new IndexedContent(4, new KeyFunction(1), markAdmins);
                    WizardKeyCollector adminKeys = new WizardKeyCollector((List) markAdmins, 7);
                    ComposableLambda5 adminContent = new ComposableLambda5(markAdmins, expanded, onAdminClick, 0);
                    adminColumn.items(markAdmins.size(), adminTemplate, adminKeys, new Config3(-632812321, adminContent, true));
                    return Unit.INSTANCE;
                case 17:
                    Set expandedItems = (Set) this.arg1;
                    MapHolder recordPlayButtonSize = (MapHolder) this.arg2;
                    ResultRef derivedEmojis = (ResultRef) this.arg3;
                    // Collects the writers stored under obj into derivedEmojis.value only when obj
                    // is in expandedItems. The list is created on the first add, so it stays null
                    // when nothing is found.
                    if (expandedItems.contains(obj)) {
                        Object found = recordPlayButtonSize.map.get(obj);
                        if (found != null) {
                            // A stored value is either a MapGroup holding several writers or a
                            // single FrameWriter.
                            if (found instanceof MapGroup) {
                                // Walks the packed control words and collects every occupied slot.
                                MapGroup mapGroup = (MapGroup) found;
                                Object[] slots = mapGroup.slots;
                                long[] controls = mapGroup.controls;
                                // Groups 0 through controls.length - 2 are read; with fewer than
                                // two words, nothing is collected.
                                int lastGroup = controls.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                        long control = controls[group];
                                        // A word that fails this masked test is skipped whole;
                                        // otherwise its bytes are checked one slot at a time.
                                        if (((((~control) << 7) & control) & (-9187201950435737472L)) != -9187201950435737472L) {
                                            // Gives 8 slots for every group before lastGroup and 7
                                            // for lastGroup itself. With group one below
                                            // lastGroup, ~(-1) is 0 and shifts to 0; with group
                                            // equal to lastGroup, ~0 is -1 and shifts to 1.
                                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // A low byte below 128 marks a taken slot, whose
                                                // writer sits at index group * 8 + slot in slots.
                                                if ((255 & control) < 128) {
                                                    FrameWriter frameWriter = (FrameWriter) slots[(group << 3) + slot];
                                                    if (derivedEmojis.value == null) {
                                                        derivedEmojis.value = new ArrayList();
                                                    }
                                                    ((List) derivedEmojis.value).add(frameWriter);
                                                }
                                                control >>= 8;
                                            }
                                            // A partial group can only be the last one, so the
                                            // walk ends there.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                FrameWriter single = (FrameWriter) found;
                                if (derivedEmojis.value == null) {
                                    derivedEmojis.value = new ArrayList();
                                }
                                ((List) derivedEmojis.value).add(single);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 18:
                    ActionHandler2 onProfile = (ActionHandler2) this.arg2;
                    MutableState phase = (MutableState) this.arg3;
                    MutableState error = (MutableState) this.arg1;
                    Profile2 profile = (Profile2) obj;
                    // Ends the loading phase first, then either shows the failure message for a
                    // null profile or forwards the profile to onProfile.
                    phase.setValue(Boolean.FALSE);
                    if (profile == null) {
                        error.setValue(ChatStrings.profileLoadFailed.format());
                    } else {
                        onProfile.invoke(profile);
                    }
                    return Unit.INSTANCE;
                case 19:
                    final String targetIdArg = (String) this.arg1;
                    final String senderArg = (String) this.arg2;
                    final String contentArg = (String) this.arg3;
                    Connector connector = (Connector) obj;
                    // Looks up one reaction by target, sender and content, bound in that order to
                    // the 1-based placeholders.
                    final String sql = "SELECT * FROM reactions WHERE targetId = ? AND senderPubkey = ? AND content = ?";
                    PublicKey statement = connector.open(sql);
                    try {
                        statement.bindString(1, targetIdArg);
                        statement.bindString(2, senderArg);
                        statement.bindString(3, contentArg);
                        // Column indexes are resolved by name before stepping, so the reads do not
                        // depend on the order of the table's columns.
                        int targetId = AppUtilKt.requireColumnIndex(statement, "targetId");
                        int chatId = AppUtilKt.requireColumnIndex(statement, "chatId");
                        int senderPubkey = AppUtilKt.requireColumnIndex(statement, "senderPubkey");
                        int content = AppUtilKt.requireColumnIndex(statement, "content");
                        int emojiUrl = AppUtilKt.requireColumnIndex(statement, "emojiUrl");
                        int createdAt = AppUtilKt.requireColumnIndex(statement, "createdAt");
                        int removed = AppUtilKt.requireColumnIndex(statement, "removed");
                        // Only the first row is read, and no row gives null. emojiUrl may be null,
                        // and any non-zero removed value maps to true.
                        if (statement.moveToFirst()) {
                            String targetIdValue = statement.getString(targetId);
                            String chatIdValue = statement.getString(chatId);
                            String senderValue = statement.getString(senderPubkey);
                            String contentValue = statement.getString(content);
                            String emojiUrlValue = statement.isNull(emojiUrl) ? null : statement.getString(emojiUrl);
                            long createdAtValue = statement.getLong(createdAt);
                            if (((int) statement.getLong(removed)) != 0) {
                                obj = new ReactionRow(targetIdValue, chatIdValue, senderValue, contentValue, emojiUrlValue, createdAtValue, true);
                            } else {
                                obj = new ReactionRow(targetIdValue, chatIdValue, senderValue, contentValue, emojiUrlValue, createdAtValue, false);
                            }
                        } else {
                            obj = null;
                        }
                        return obj;
                    } finally {
                        // Closes the statement on every path, including a failed bind or read.
                        statement.close();
                    }
                case 20:
                    KeyedStore keyedStore = (KeyedStore) this.arg1;
                    Object key = this.arg2;
                    KeyedValue finalValue = (KeyedValue) this.arg3;
                    NavEvent keyScope = (NavEvent) obj;
                    Object keyHandle = null;
                    // Registers each key once. A new key is removed from entries, mapped to
                    // finalValue and given a handle over the store, key and value. A key already
                    // in keyMap leaves both maps untouched, goes to Errors.fail, and keyHandle
                    // stays null.
                    if (!keyedStore.keyMap.containsKey(key)) {
                        keyedStore.entries.remove(key);
                        keyedStore.keyMap.put(key, finalValue);
                        keyHandle = new LifecycleHandle(keyedStore, key, finalValue, 3);
                    } else {
                        Errors.fail("Key ", key, " was used multiple times ");
                    }
                    return keyHandle;
                case 21:
                    final SecureUnlock secureUnlock = (SecureUnlock) this.arg1;
                    final Context unlockContext = (Context) this.arg2;
                    MutableState authError = (MutableState) this.arg3;
                    boolean useStable = ((Boolean) obj).booleanValue();
                    // Clears any earlier error before each attempt.
                    authError.setValue(null);
                    if (useStable) {
                        // Unwraps the context chain until the hosting activity is found.
                        Context current = unlockContext;
                        MainActivity mainActivity = null;
                        // Follows getBaseContext through ContextWrapper layers; any other kind of
                        // context ends the search with no activity.
                        while (current != null) {
                            if (current instanceof MainActivity) {
                                mainActivity = (MainActivity) current;
                                break;
                            }
                            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
                        }
                        if (mainActivity == null) {
                            authError.setValue(ChatStrings.unlockNoActivity.format());
                        } else {
                            KeyguardManager mgr = unlockContext.getSystemService(KeyguardManager.class);
                            // A missing KeyguardManager is treated the same as an insecure device.
                            if (!(mgr != null && mgr.isDeviceSecure())) {
                                authError.setValue(ChatStrings.unlockDeviceNotSecure.format());
                            } else {
                                // editing is set to true before the prompt is shown, and the error
                                // and fallback callbacks both receive secureUnlock.
                                secureUnlock.editing = true;
                                String title = ChatStrings.unlockPromptTitle.format();
                                String subtitle = ChatStrings.unlockPromptSubtitle.format();
                                ActionTask onError = new ActionTask(5, secureUnlock);
                                ComposableLambda3 onFallbackToPin = new ComposableLambda3(0, secureUnlock, authError);
                                AbstractValueEncoder.authenticateWithPrompt(mainActivity, title, subtitle, false, onError, onFallbackToPin);
                            }
                        }
                    } else {
                        // A false argument shows no prompt; UnlockTask runs in secureUnlock's own
                        // scope instead.
                        IExecutionTask.launchAsyncDefault(secureUnlock.scope, null, null, new UnlockTask(secureUnlock, false, null, 0), 3);
                    }
                    return Unit.INSTANCE;
                default:
                    ArrayList gridItems = (ArrayList) this.arg1;
                    Map itemStates = (Map) this.arg2;
                    Set selectedKeys = (Set) this.arg3;
                    // Reached for any label above 21 or below 0; adds one grid cell per item,
                    // passing the states map and selected keys to each cell.
                    GridItemsScope gridScope = (GridItemsScope) obj;
                    GridItemsBlock gridTemplate = new GridItemsBlock(0, new ItemTypeFunction(2), gridItems);
                    GridKeyCollector gridKeySelector = new GridKeyCollector(10, gridItems);
                    ComposableLambda5 gridContent = new ComposableLambda5(gridItems, itemStates, selectedKeys, 1);
                    gridScope.items(gridItems.size(), gridTemplate, gridKeySelector, new Config3(699646206, gridContent, true));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so checked exceptions from any branch propagate as they
            // are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave invoke, which declares no throws
        // clause. The method never returns; its RuntimeException return type only lets callers
        // write throw before it.
        throw (T) thrown;
    }
}
