/*
 * Carries out one of 29 unrelated actions, picked by `selector`, over the two fields `target` and
 * `extra` and the argument passed to `invoke2`. Each branch casts `target`, `extra` and `arg` to
 * the types it needs. Most branches work for their side effects and return `Unit`. Others return a
 * value: a packed offset, a disposal hook, a tag lookup, a database query result or a rebuilt
 * group leaf. Locals set up at the start of `invoke2` (`fallbackList`, `flag`, `index`) are
 * defaults that some branches reuse. The object itself holds no mutable state; every field is
 * final and set once by a constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of several small actions, chosen by {@code selector}, over two captured values.
 */
public final class BoundAction implements ActionHandler2 {
    /**
     * Chooses the branch in `invoke2`. Any value other than 0 to 28, including negative ones, goes
     * to the default branch, which expects a `RequestContext` target.
     */
    public final int selector;
    /**
     * Its type depends on `selector`. A value that does not match the cast in the chosen branch
     * fails with a `ClassCastException` when `invoke2` runs.
     */
    public final Object target;
    /**
     * Second captured value. Like `target`, its expected type is set by the branch that `selector`
     * picks.
     */
    public final Object extra;

    /**
     * Fixes `selector` at 15, the branch that completes a pending signer result. The parameters
     * come in the order `extra`, `target`, which is the reverse of the general constructor.
     */
    public BoundAction(StateHolder extra, SignerRepository target) {
        selector = 15;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke2(Object arg) {
        int selector = this.selector;
        // Empty default list. Branch 9 passes it to `Lookup` as the second list. Branch 23 uses it
        // as the advertised type list when no types can be read back.
        List fallbackList = EmptyLists.EMPTY;
        // Starts at 1. Branch 6 clears it to 0 when the app settings screen should open. Branch 17
        // clears it when no whitespace follows the query, and also adds it to the cursor position.
        int flag = 1;
        // Loop counter shared by the span loop in branch 17 and the leaf search in branch 23.
        int index = 0;
        Unit unit = UnitValue.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (selector) {
            case 0:
                {
                    List list = (List) target;
                    StateHolder state = (StateHolder) extra;
                    LazyListContent content = (LazyListContent) arg;
                    // Builds one lazy-list entry per element of `list`. The key, type and item
                    // lambdas all read the same list, and the item lambda also gets `state`.
                    SimpleLambda keyLambda = new SimpleLambda(3);
                    int size = list.size();
                    ListKeyLambda key = new ListKeyLambda(0, keyLambda, list);
                    ListTypeLambda type = new ListTypeLambda(list, 0);
                    ListItemLambda item = new ListItemLambda(0, list, state);
                    content.addItems(size, key, type, new Config3(-632812321, item, true));
                    return unit;
                }
            case 1:
                {
                    ChatViewModel viewModel = (ChatViewModel) target;
                    CacheMap navController = (CacheMap) extra;
                    MiniAppLibraryEntity selected = (MiniAppLibraryEntity) arg;
                    // The message is sent before navigating to "miniapp". The selected entity is
                    // already passed on by the time the new screen opens.
                    viewModel.sendMessage(selected);
                    navController.navigate("miniapp", new SimpleLambda(20));
                    return unit;
                }
            case 2:
                {
                    SwipeController swipeController = (SwipeController) target;
                    String id = (String) extra;
                    // Horizontal offset packed into the high 32 bits.
                    long packed = (long) NumberUtils.roundToInt(swipeController.getOffset(id)) << 32;
                    // Example: if the offset rounds to 5, `packed` is 5L << 32 = 21474836480 and
                    // the low 32 bits stay 0.
                    return new PackedOffset(packed);
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) target;
                    MediaSource mediaSource = (MediaSource) extra;
                    // Unboxes `arg`, so a null argument throws. The media resolve task is launched
                    // in `scope` only when the argument is true; false does nothing.
                    if ((Boolean) arg) {
                        CryptoCborUtils.launchAsyncDefault(scope, null, null, new MediaResolveTask(mediaSource, null, 1), 3);
                    }
                    return unit;
                }
            case 4:
                {
                    ComposeInputState inputState = (ComposeInputState) target;
                    ChatViewModel viewModel = (ChatViewModel) extra;
                    String emoji = (String) arg;
                    InputFieldState field = inputState.inputField;
                    // The field is edited through a snapshot session. `finishEdit` sits in
                    // `finally` so the session is closed even if the insert or commit throws.
                    TextFieldStateSnapshot snapshot = field.startEdit();
                    try {
                        String text = snapshot.text.toString();
                        long selection = snapshot.selection;
                        int rangeMarker = SelectionRange.DEFAULT;
                        // `selection` packs the range start in the high 32 bits and the end in the
                        // low 32 bits. For example, (3L << 32) | 7 gives start 3 and end 7, and
                        // `insertAt` works out where the emoji goes relative to that range.
                        TextInsertion insertion = TextEdits.insertAt((int) (selection >> 32), (int) (selection & 0xffffffffL), text, emoji);
                        snapshot.replace(insertion.replaceStart, insertion.replaceEnd, emoji);
                        int cursor = insertion.cursor;
                        // Collapses the selection to a single caret at the position that
                        // `insertAt` reports.
                        snapshot.setSelection(SupportUtils.packRange(cursor, cursor));
                        field.commitEdit(snapshot);
                    } finally {
                        field.finishEdit(false);
                    }
                    // Runs only after the edit session has closed normally. If the edit throws,
                    // `markRead` is skipped.
                    viewModel.markRead(emoji);
                    return unit;
                }
            case 5:
                {
                    IxvedexApp app = (IxvedexApp) target;
                    String auth = (String) extra;
                    // Updates the container's session with `auth` before returning. The returned
                    // `DisposeAction` captures the app.
                    app.getContainer().session.update(auth);
                    return new DisposeAction(6, app);
                }
            case 6:
                {
                    ChatViewModel viewModel = (ChatViewModel) target;
                    Context context = (Context) extra;
                    boolean isOn = (Boolean) arg;
                    VoiceController voiceController = viewModel.getCallSession();
                    // The audio route runnable is posted on the voice controller's handler every
                    // time, whether `isOn` is true or false.
                    voiceController.handler.post(new AudioRouteRunnable(voiceController, 2));
                    // The permission handling runs only when the switch is turned off on API 31 or
                    // higher, the levels where `BLUETOOTH_CONNECT` exists as a runtime permission.
                    if (!isOn && Build.VERSION.SDK_INT >= 31) {
                        Context current = context;
                        Activity activity;
                        // Unwrap context wrappers until an activity is found.
                        while (true) {
                            // `Activity` is itself a `ContextWrapper`, so the wrapper test has to
                            // come first. Example: a wrapper around an activity fails the
                            // `Activity` test once, is unwrapped, and then matches on the next
                            // pass.
                            if (!(current instanceof ContextWrapper)) {
                                activity = null;
                                break;
                            }
                            if (current instanceof Activity) {
                                activity = (Activity) current;
                                break;
                            }
                            current = ((ContextWrapper) current).getBaseContext();
                        }
                        if (activity != null) {
                            int sdk = Build.VERSION.SDK_INT;
                            boolean showRationale;
                            if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                                    "android.permission.BLUETOOTH_CONNECT")) {
                                showRationale = false;
                            } else if (sdk >= 32) {
                                showRationale = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT");
                            } else if (sdk == 31) {
                                try {
                                    PackageManager packageManager = activity.getApplication().getPackageManager();
                                    Class[] parameterTypes = {String.class};
                                    showRationale = (Boolean) PackageManager.class
                                            .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                                            .invoke(packageManager, "android.permission.BLUETOOTH_CONNECT");
                                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                                    showRationale = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT");
                                }
                            } else {
                                showRationale = activity.shouldShowRequestPermissionRationale("android.permission.BLUETOOTH_CONNECT");
                            }
                            // Having no rationale to show clears `flag`, and so does finding no
                            // activity at all (the else branch below). In both cases the settings
                            // screen opens.
                            if (!showRationale) {
                                flag = 0;
                            }
                        } else {
                            flag = 0;
                        }
                        if (flag == 0) {
                            // No rationale can be shown, so send the user to the app's settings.
                            try {
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                // Opens the app's details page in system settings for this
                                // package. Any failure to start it is swallowed and the branch
                                // still returns `Unit`.
                                context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
                                        .addFlags(268435456));
                                return unit;
                            } catch (Throwable e) {
                                return unit;
                            }
                        }
                        return unit;
                    }
                    return unit;
                }
            case 7:
                {
                    ImageRequestInfo request = (ImageRequestInfo) target;
                    StateHolder messageState = (StateHolder) extra;
                    ImageState state = (ImageState) arg;
                    String url = request.url;
                    // Only images whose URL starts with "marmot-media:" report an error into
                    // `messageState`. The error's message is used, or "Picture unavailable" when
                    // the message is null.
                    if (url != null && StringUtils.startsWith(url, "marmot-media:", false)) {
                        String message = state.result.error.getMessage();
                        messageState.setValue(message == null ? "Picture unavailable" : message);
                    }
                    return unit;
                }
            case 8:
                {
                    ArrayList list = (ArrayList) target;
                    ActionHandler2 interpretationController = (ActionHandler2) extra;
                    LazyGridContent content = (LazyGridContent) arg;
                    // Adds one grid item per element of `list`. Each item lambda receives the list
                    // and the interpretation controller.
                    int size = list.size();
                    IndexKeyLambda key = new IndexKeyLambda(5, list);
                    ListItemLambda item = new ListItemLambda(2, list, interpretationController);
                    content.addItems(size, null, key, new Config3(699646206, item, true));
                    return unit;
                }
            case 9:
                {
                    EmojiSet emojiSet = (EmojiSet) target;
                    String relayHint = (String) extra;
                    List tags = (List) arg;
                    String address = emojiSet.getAddress();
                    found: {
                        missing: {
                            // Searches for a tag with at least two entries whose first entry is
                            // "a" and whose second is this set's address. A match leaves `tags`
                            // unchanged (`break found`). An empty list, or one with no match,
                            // falls through to the append.
                            if (!tags.isEmpty()) {
                                Iterator iterator = tags.iterator();
                                List tag;
                                do {
                                    if (!iterator.hasNext()) {
                                        break missing;
                                    }
                                    tag = (List) iterator.next();
                                } while (tag.size() < 2 || !Intrinsics_common.areEqual(tag.get(0), "a") || !Intrinsics_common.areEqual(tag.get(1), address));
                                break found;
                            }
                        }
                        // Append an "a" tag for the set, with the relay hint when one is given.
                        tags = CollectionsKt2.plusAll(tags,
                                ListFactory.listOfOne(relayHint != null && !StringChecks.isBlank(relayHint) ? ListFactory.listOf(new String[]{"a", address, relayHint})
                                : ListFactory.listOf(new String[]{"a", address})));
                    }
                    // Example: tags [["p","x"]] with a blank relay hint become
                    // [["p","x"],["a",address]], wrapped in a `Lookup` together with the empty
                    // list.
                    return new Lookup(0, tags, fallbackList);
                }
            case 10:
                {
                    TagSubmitter queries = (TagSubmitter) target;
                    ArrayList renderers = (ArrayList) extra;
                    Connector connector = (Connector) arg;
                    // Runs the renderers query over all entries of `renderers` through the given
                    // connector.
                    queries.renderersQuery.executeAll(connector, renderers);
                    return unit;
                }
            case 11:
                {
                    TagSubmitter queries = (TagSubmitter) target;
                    GroupRow relayState = (GroupRow) extra;
                    Connector connector = (Connector) arg;
                    // Runs the relay-state query once for `relayState` through the given
                    // connector.
                    queries.relayStateQuery.execute(connector, relayState);
                    return unit;
                }
            case 12:
                {
                    DelayedActionHost host = (DelayedActionHost) target;
                    ScheduledAction action = (ScheduledAction) extra;
                    // Removes any pending posts of `action` from the host's handler, so an action
                    // not yet run is cancelled.
                    host.handler.removeCallbacks(action);
                    return unit;
                }
            case 13:
                {
                    RelaySocketConfig config = (RelaySocketConfig) target;
                    KeyPackageRotationStore store = (KeyPackageRotationStore) extra;
                    HttpRequest request = (HttpRequest) arg;
                    // The relay socket header is added only when the config has a socket.
                    // Otherwise the request is left untouched.
                    if (config.socket != null) {
                        HeaderUtils.header(request, "X-Ixvedex-Relay-Socket", (String) store.bundles);
                    }
                    return unit;
                }
            case 14:
                {
                    MainActivity activity = (MainActivity) target;
                    CredentialRequest credentialRequest = (CredentialRequest) extra;
                    CredentialResult result = (CredentialResult) arg;
                    // Hands the activity, request and result to `CredentialFlow`, which does all
                    // of the handling.
                    CredentialFlow.handleResult(activity, credentialRequest, result);
                    return unit;
                }
            case 15:
                {
                    StateHolder activeId = (StateHolder) extra;
                    SignerRepository repo = (SignerRepository) target;
                    ActivityResult result = (ActivityResult) arg;
                    // Holds the id of the request waiting for its result. When it is null, nothing
                    // is completed and only the reset below takes effect.
                    String value = (String) activeId.getValue();
                    if (value != null) {
                        // -1 is `Activity.RESULT_OK`. Any other result code completes the sink
                        // with null data.
                        Intent data = result.resultCode == -1 ? result.data : null;
                        // Removing the entry means a pending result can be completed at most once.
                        // A second result for the same id finds nothing.
                        ResultSink sink = (PendingResult) repo.pendingResults.remove(value);
                        if (sink != null) {
                            sink.complete(data);
                        }
                    }
                    // Cleared on every path, including when no id was active or no sink was found.
                    activeId.setValue(null);
                    return unit;
                }
            case 16:
                {
                    ActionHandler2 onTapPubkey = (ActionHandler2) target;
                    String gid = (String) extra;
                    String pk = (String) arg;
                    // Returns the formatted member text from `SystemMessageFormatter`, built from
                    // the tap handler, group id and pubkey.
                    return SystemMessageFormatter.formatMember(onTapPubkey, gid, pk);
                }
            case 17:
                {
                    FlagState mentionPickerState = (FlagState) target;
                    ComposeInputState inputState = (ComposeInputState) extra;
                    MemberUi member = (MemberUi) arg;
                    MentionMatch query = (MentionMatch) mentionPickerState.getValue();
                    // Does nothing unless the mention picker holds an active query.
                    if (query != null) {
                        String displayName = member.pubkey;
                        String pubkey = member.name;
                        InputFieldState field = inputState.inputField;
                        NostrUtils nostrUtils = NostrUtils.INSTANCE;
                        String text = field.snapshot().text.toString();
                        List spans = inputState.currentSpans();
                        ArrayList mentionSpans = NostrUtils.filterMentionSpans(text, spans);
                        int start = query.start;
                        // The replaced range covers the trigger character plus the query text.
                        // Example: start 4 and query "al" give end 7, which is then clamped to the
                        // text length.
                        int end = query.query.length() + (start + 1);
                        int length = text.length();
                        if (end > length) {
                            end = length;
                        }
                        String mention = NostrUtils.mentionText(pubkey, displayName);
                        // flag stays 1 only when whitespace already follows the replaced query.
                        if (end >= text.length() || !NumberUtils.isWhitespace(text.charAt(end))) {
                            flag = 0;
                        }
                        // A space is appended to the mention only when no whitespace already
                        // follows the replaced range.
                        String insertText;
                        if (flag != 0) {
                            insertText = mention;
                        } else {
                            insertText = mention.concat(" ");
                        }
                        String newText = FormatUtils.concat3(text.substring(0, start), insertText, text.substring(end));
                        // Example: a 9-character insert that replaces 3 characters gives a shift
                        // of 6 for every span after the query.
                        int shift = insertText.length() - (end - start);
                        ArrayList shifted = new ArrayList<>();
                        int size = mentionSpans.size();
                        // Keep spans before the query, shift spans after it, drop overlapping ones.
                        while (index < size) {
                            Object element = mentionSpans.get(index);
                            index++;
                            Token token = (Token) element;
                            int tokenEnd = token.end;
                            // Spans that end at or before `start` are kept as they are. Spans that
                            // start at or after `end` are moved by `shift`. Spans that overlap the
                            // query are dropped.
                            if (tokenEnd > start) {
                                int tokenStart = token.start;
                                if (tokenStart >= end) {
                                    String label = token.pubkey;
                                    token = new Token(label, tokenStart + shift, tokenEnd + shift);
                                } else {
                                    token = null;
                                }
                            }
                            if (token != null) {
                                shifted.add(token);
                            }
                        }
                        // The new span covers only the mention text, not any trailing space that
                        // was added.
                        int mentionEnd = mention.length() + start;
                        String lowerName = displayName.toLowerCase(Locale.ROOT);
                        Token newSpan = new Token(Objects.requireNonNull(lowerName), start, mentionEnd);
                        // Example: start 4 and an 8-character mention. With no whitespace after
                        // the query, the insert is 9 characters and the cursor lands at 13. With
                        // existing whitespace, the insert is 8 characters, `flag` is 1, and the
                        // cursor again lands at 13, just past that whitespace.
                        int cursor = insertText.length() + start + flag;
                        List sortedSpans = CollectionsKt2.sortedWith(CollectionsKt2.plus(shifted, newSpan), new TimestampComparator(3));
                        // The input state's text and spans are updated before the field is
                        // rewritten, so both hold the same new text.
                        inputState.text = newText;
                        inputState.spansState.setValue(sortedSpans);
                        TextFieldStateSnapshot snapshot = field.startEdit();
                        try {
                            // Replaces the field's whole content with `newText` and places the
                            // caret at `cursor` in the same edit session.
                            snapshot.replace(0, snapshot.text.length(), newText);
                            snapshot.setSelection(SupportUtils.packRange(cursor, cursor));
                            field.commitEdit(snapshot);
                        } finally {
                            field.finishEdit(false);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    DatabaseAccess database = (DatabaseAccess) target;
                    UpdateArgs args = (UpdateArgs) extra;
                    Connector connector = (Connector) arg;
                    // Runs the update query with `args` through the given connector.
                    database.updateQuery.execute(connector, args);
                    return unit;
                }
            case 19:
                {
                    DatabaseAccess database = (DatabaseAccess) target;
                    MessageRow row = (MessageRow) extra;
                    Connector connector = (Connector) arg;
                    // Returns whatever the insert-returning query yields for `row`.
                    return database.insertQuery.executeReturning(connector, row);
                }
            case 20:
                {
                    MiniAppStore store = (MiniAppStore) target;
                    MiniAppLibraryEntity entity = (MiniAppLibraryEntity) extra;
                    Connector connector = (Connector) arg;
                    // Returns whatever the insert-returning query yields for `entity`.
                    return store.insertQuery.executeReturning(connector, entity);
                }
            case 21:
                {
                    ActionHandler2 owner = (ActionHandler2) target;
                    StateHolder textState = (StateHolder) extra;
                    String updatedText = (String) arg;
                    TextUpdate update = new TextUpdate(updatedText);
                    ((EventDispatcher) owner).dispatch(update);
                    // The text state is reset only after the update has been dispatched.
                    textState.setValue(Defaults.EMPTY);
                    return unit;
                }
            case 22:
                {
                    Syncer queries = (Syncer) target;
                    ProfileRow profileRenderer = (ProfileRow) extra;
                    Connector connector = (Connector) arg;
                    // Runs the subscribe query for `profileRenderer` through the given connector.
                    queries.subscribeQuery.execute(connector, profileRenderer);
                    return unit;
                }
            case 23:
                {
                    String groupId = (String) target;
                    MlsGroupManager manager = (MlsGroupManager) extra;
                    GroupState group = (GroupState) arg;
                    ArrayList members = group.leaves();
                    int size = members.size();
                    Object candidate;
                    // Linear search for the leaf entry whose first value equals `group.ownIndex`.
                    // If no entry matches, `candidate` is null.
                    do {
                        if (index >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = members.get(index);
                        index++;
                    } while (((Number) ((PairValue) candidate).first).intValue() != group.ownIndex);
                    PairValue ownEntry = (PairValue) candidate;
                    LeafNode leaf;
                    // Needs both a matching entry and a non-null leaf. Otherwise the branch raises
                    // an illegal-state error naming `groupId`.
                    if (ownEntry != null && (leaf = (LeafNode) ownEntry.second) != null) {
                        List extensions = leaf.extensions;
                        AppDataDictionary emptyDictionary = AppDataDictionary.EMPTY;
                        AppDataDictionary dictionary = ExtensionCodec.fromExtensions(extensions);
                        // Key 1 of the app-data dictionary is set to the encoded union of the
                        // leaf's required extension types and the list that `manager.relay`
                        // returns.
                        AppDataDictionary updated = dictionary.with(1, IntListCodec.encode(CollectionsKt2.toList(SetOps.union(MlsGroupManager.requiredExtensionTypes(leaf), (Iterable) ((ActionCallback) manager.relay).invoke()))));
                        ArrayList kept = new ArrayList<>();
                        Iterator iterator = extensions.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // Existing extensions of type 6 are left out, and the updated
                            // dictionary is then appended as an extension.
                            if (((Extension) element).type == 6) {
                                continue;
                            }
                            kept.add(element);
                        }
                        ArrayList updatedExtensions = CollectionsKt2.plus(kept, updated.toExtension());
                        List requiredTypes = ListFactory.listOf(new Integer[]{6, 62190, 62161});
                        List credentialTypes = ListFactory.listOf(new Integer[]{8, 10});
                        Capabilities capabilities = new Capabilities(19, requiredTypes, credentialTypes);
                        Set roster = group.rosterIndices();
                        LeafNode ownLeaf = group.tree.leafAt(group.ownIndex);
                        List supported;
                        // The supported types are the own leaf's capability types that also appear
                        // in the roster, or the whole roster when the tree has no leaf at
                        // `ownIndex`.
                        if (ownLeaf != null) {
                            Iterable types = GroupState.capabilityTypes(ownLeaf);
                            ArrayList filtered = new ArrayList<>();
                            supported = filtered;
                            for (Object type : types) {
                                if (roster.contains(((Number) type).intValue())) {
                                    filtered.add(type);
                                }
                            }
                        } else {
                            supported = CollectionsKt2.toList((Iterable) roster);
                        }
                        AppDataDictionary emptyDictionary2 = AppDataDictionary.EMPTY;
                        // Reads the type list back from the updated extensions. If no dictionary
                        // is found, or it has no key 1, the list stays empty.
                        AppDataDictionary advertised = ExtensionCodec.findIn(updatedExtensions);
                        List advertisedTypes;
                        if (advertised != null) {
                            byte[] bytes = advertised.get(1);
                            if (bytes != null) {
                                advertisedTypes = IntListCodec.decode(bytes);
                            } else {
                                advertisedTypes = fallbackList;
                            }
                        } else {
                            advertisedTypes = null;
                        }
                        if (advertisedTypes != null) {
                            fallbackList = advertisedTypes;
                        }
                        // Collects every supported type that is missing from the advertised list.
                        ArrayList dropped = new ArrayList<>();
                        Iterator supportedIterator = supported.iterator();
                        while (supportedIterator.hasNext()) {
                            Object type = supportedIterator.next();
                            if (!fallbackList.contains(((Number) type).intValue())) {
                                dropped.add(type);
                            }
                        }
                        // Only when nothing is dropped are capabilities and extensions stored as
                        // pending leaf data and the leaf built from the group.
                        if (dropped.isEmpty()) {
                            group.pendingLeafData = new PairValue(capabilities, updatedExtensions);
                            return GroupState.buildLeaf(group);
                        }
                        // Otherwise raises an illegal-argument error that lists the dropped types.
                        Errors.illegalArgument("The advertisement drops required app components "
                                .concat(CollectionsKt2.joinToString(dropped, null, null, null, new SelectorLambda(4), 31)));
                    } else {
                        Errors.illegalState(FormatUtils.concatOf("Group ", groupId, " has no local leaf"));
                    }
                    return null;
                }
            case 24:
                {
                    QueryCollector collector = (QueryCollector) target;
                    FrameWriter frameWriter = (FrameWriter) extra;
                    // Appends an entry pairing the argument with the frame writer. The collector's
                    // list grows on each call.
                    collector.entries.add(new QueryEntry(arg, frameWriter));
                    return unit;
                }
            case 25:
                {
                    Destination destination = (Destination) target;
                    NavControllerState backStack = ((CacheMap) extra).backStack;
                    NavTargetOptions options = (NavTargetOptions) arg;
                    AnimSpec animations = options.animations;
                    // Navigation to this destination runs with no enter or exit animation.
                    animations.enter = 0;
                    animations.exit = 0;
                    // The pop-up handling applies only when the destination is a graph. Other
                    // destinations return with only the animations cleared.
                    if (destination instanceof DestinationGraph) {
                        int defaultId = Destination.DEFAULT_ID;
                        Iterator iterator = CommonUtils.hierarchy(destination).iterator();
                        Destination ancestor;
                        Destination current;
                        // Unless the current destination's parent lies in this graph's hierarchy,
                        // pop up to the last destination of the graph's generated chain.
                        do {
                            if (!iterator.hasNext()) {
                                int defaultStart = DestinationGraph.DEFAULT_START;
                                DestinationGraph graph = backStack.graph;
                                if (graph != null) {
                                    // Walks the generated chain from the back stack's graph to its
                                    // last element and pops up to that element's id.
                                    Iterator chain = SequenceUtils.generate(graph, new SelectorLambda(16)).iterator();
                                    if (chain.hasNext()) {
                                        Object last = chain.next();
                                        while (chain.hasNext()) {
                                            last = chain.next();
                                        }
                                        options.popUpTo = ((Destination) last).identity.id;
                                        options.popUpToSet = true;
                                        return unit;
                                    }
                                    // An empty chain raises no-such-element, and a back stack
                                    // without a graph raises an illegal-state error.
                                    Failures.noSuchElement("Sequence is empty.");
                                } else {
                                    Errors.illegalState("You must call setGraph() before calling getGraph()");
                                }
                                return null;
                            }
                            ancestor = (Destination) iterator.next();
                            current = backStack.currentDestination();
                        } while (!Intrinsics_common.areEqual(ancestor, current != null ? current.parent : null));
                    }
                    return unit;
                }
            case 26:
                {
                    FlagState backStackState = (FlagState) target;
                    ComposableNavigator navigator = (ComposableNavigator) extra;
                    // Returns a `DisposeCallback` that holds the back-stack state and the
                    // navigator.
                    return new DisposeCallback(9, backStackState, navigator);
                }
            case 27:
                {
                    CacheMap navController = (CacheMap) target;
                    LifecycleHost lifecycleOwner = (LifecycleHost) extra;
                    NavControllerState backStack = navController.backStack;
                    BackStackObserver observer = backStack.observer;
                    // Move the back stack observer to the new lifecycle owner.
                    if (!lifecycleOwner.equals(backStack.lifecycleOwner)) {
                        LifecycleHost previous = backStack.lifecycleOwner;
                        // The observer is first removed from the previous owner's lifecycle, so it
                        // is never registered on two lifecycles at once.
                        if (previous != null) {
                            LifecycleRef lifecycle = previous.lifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer);
                            }
                        }
                        backStack.lifecycleOwner = lifecycleOwner;
                        lifecycleOwner.lifecycle().addObserver(observer);
                    }
                    // Returns a no-op disposal hook, whether or not the owner changed.
                    return new NoOpDispose(2);
                }
            case 28:
                {
                    MarmotInboundProcessor marmotProcessor = (MarmotInboundProcessor) target;
                    ChecksumSpec devEntry = (ChecksumSpec) extra;
                    int progress = (Integer) arg;
                    String key = devEntry.key;
                    // Example: progress 130 becomes 100 and -5 becomes 0 before the entry keyed by
                    // `devEntry.key` is replaced.
                    Integer clamped = CommonUtils.clamp(progress, 0, 100);
                    MarmotInboundProcessor.replaceEntry(marmotProcessor, key, new ProgressValue(clamped));
                    return unit;
                }
            default:
                {
                    RequestContext queries = (RequestContext) target;
                    NotifyStateRow stateRow = (NotifyStateRow) extra;
                    Connector connector = (Connector) arg;
                    // Default branch for every other selector: runs the subscribe query for
                    // `stateRow` through the given connector.
                    queries.subscribeQuery.execute(connector, stateRow);
                    return unit;
                }
        }
    }

    /**
     * General constructor. `target` and `extra` must match the casts in the branch that `selector`
     * picks.
     */
    public BoundAction(int selector, Object target, Object extra) {
        this.selector = selector;
        this.target = target;
        this.extra = extra;
    }
}
