/*
 * Packs a numbered action and two captured objects into one ActionCallback, so a single class can
 * stand for many different UI and background actions. invoke switches on caseId, casts firstArg
 * and secondArg to the types that branch expects, and runs that branch. Most branches return
 * hu5.a, while a few return a computed value: a descriptor, a list of outcomes, a regex match
 * result or a URL path. The general constructor accepts any case number; the other two fix the
 * case and place their arguments in the slots those branches read. A non-null argument of the
 * wrong type for its case fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class ActionDispatcher implements ActionCallback {
    /**
     * Selects the branch in invoke; any value not matched by a case, including 29, runs the
     * default relay-pool shutdown.
     */
    public final int caseId;
    /**
     * Untyped until invoke casts it; each case reads it as a different type, so callers must pair
     * it with the matching caseId.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ActionDispatcher(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes case 1; the controller goes in secondArg and the callback in firstArg, which is the
     * order case 1 reads them back.
     */
    public ActionDispatcher(CallController callController, ActionCallback callback) {
        this.caseId = 1;
        this.secondArg = callController;
        this.firstArg = callback;
    }

    /**
     * Fixes case 6, which trims backStack back to just before entry.
     */
    public ActionDispatcher(BackStack backStack, BackStackEntry entry, boolean flag) {
        this.caseId = 6;
        this.firstArg = backStack;
        this.secondArg = entry;
    }

    @Override
    public final Object invoke() {
        // Every branch returns directly, so exactly one case body runs for each call.
        int i = this.caseId;
        List list = null;
        AvailableUpdate available = null;
        Object obj = null;
        switch (i) {
            case 0:
                Handle2 handle2 = (Handle2) this.firstArg;
                CallController callController = (CallController) this.secondArg;
                try {
                    // If no installed activity can handle the intent, the user sees a message
                    // instead of a crash.
                    handle2.startIntent(NostrSignerHelper.buildIntent());
                } catch (ActivityNotFoundException unused) {
                    callController.showMessage(UiStrings.noHandlerApp.resolve());
                }
                return hu5.a;
            case 1:
                CallController callController2 = (CallController) this.secondArg;
                ActionCallback actionCallback = (ActionCallback) this.firstArg;
                // The callback is invoked once this launch call returns, in the same call to
                // invoke.
                CryptoCborUtils.launch(IconCache.viewModelScope(callController2), null, null, new PublishCoroutine(callController2, null, 3), 3);
                actionCallback.invoke();
                return hu5.a;
            case 2:
                TextTarget textTarget = (TextTarget) this.firstArg;
                String textValue = (String) this.secondArg;
                ((DefaultTextTarget) textTarget).setText(new TextValue(textValue));
                return hu5.a;
            case 3:
                nk4 followRef = (nk4) this.firstArg;
                ((DragStateHolder) this.secondArg).setValue(Boolean.FALSE);
                BiCallback setFollow = (BiCallback) followRef.f;
                if (setFollow == null) {
                    // The helper is expected to throw; the following throw null stops execution
                    // even if it returns normally.
                    ComposeUiHelpers2.throwUninitialized("setFollow");
                    throw null;
                }
                Boolean bool = Boolean.TRUE;
                setFollow.invoke(bool, bool);
                return hu5.a;
            case 4:
                ((ActionHandler2) this.firstArg).invoke((ActionPayload) this.secondArg);
                return hu5.a;
            case 5:
                NoteComposer composer = (NoteComposer) this.firstArg;
                ActionHandler2 actionHandler2 = (ActionHandler2) this.secondArg;
                TextFieldState2 textFieldState2 = composer.textState;
                jd1 emptyList = jd1.f;
                String content = textFieldState2.currentValue().text.toString();
                // When this test fails, obj stays null, the editor is left untouched and
                // actionHandler2 is not called.
                if (!tc5.D0(content)) {
                    List candidates = composer.mentionCandidates();
                    ArrayList matches = MentionFinder.findMentions(content, candidates);
                    ComposedText composed;
                    if (!matches.isEmpty()) {
                        // Replace each hex pubkey mention with a nostr:npub reference.
                        StringBuilder builder = new StringBuilder();
                        int cursor = 0;
                        int matchCount = matches.size();
                        for (int index = 0; index < matchCount; index++) {
                            Token match = (Token) matches.get(index);
                            // Copies the text between the previous match end and this match start;
                            // cursor starts at 0, so text before the first mention is kept.
                            builder.append(content, cursor, match.start);
                            // Lowercasing before decoding lets upper or mixed case hex still
                            // decode to the same bytes.
                            String pubkeyHex = match.pubkey.toLowerCase(Locale.ROOT);
                            byte[] pubkey = HexCodec.decode(pubkeyHex);
                            // Any mention whose hex does not decode to exactly 32 bytes aborts the
                            // whole send: invoke returns null, nothing is cleared and the handler
                            // is not called.
                            if (pubkey.length != 32) {
                                Checks.fail(StringHelpers.appendNumber(pubkey.length, "pubkey must be 32 bytes, got "));
                                return null;
                            }
                            builder.append("nostr:".concat(Bech32Codec.encode("npub", pubkey)));
                            cursor = match.end;
                        }
                        // Appends the text after the last match. For example, content "hi "
                        // followed by a 64-character key gives "hi nostr:npub…" followed by
                        // whatever came after the key.
                        String rewritten = builder.append(content, cursor, content.length()).toString();
                        ArrayList pubkeys = new ArrayList(CollectionSizes.collectionSizeOrDefault(matches, 10));
                        int pubkeyCount = matches.size();
                        for (int index = 0; index < pubkeyCount; index++) {
                            // Collects keys as matched, without the lowercasing used for encoding,
                            // so keys differing only in case stay separate entries.
                            pubkeys.add(((Token) matches.get(index)).pubkey);
                        }
                        // Duplicates are dropped and at most the first 32 distinct keys are kept.
                        List mentioned = ListUtils2.take(ListUtils2.distinct(pubkeys), 32);
                        composed = new ComposedText(rewritten, mentioned);
                    } else {
                        composed = new ComposedText(content, emptyList);
                    }
                    // Only the rewritten text is passed on, through actionHandler2 below.
                    obj = composed.text;
                    // Mention suggestions and the search query are reset so the next note starts
                    // with no pending mention lookup.
                    composer.mentions.setValue(emptyList);
                    composer.searchText = "";
                    // Clear the editor contents and its history.
                    EditBuffer buffer = textFieldState2.startEdit();
                    try {
                        buffer.replace(0, buffer.text.length(), "");
                        EditHelpers.finalizeEdit(buffer);
                        textFieldState2.commit(buffer);
                    } finally {
                        // Runs in finally so the edit session is closed even when replace,
                        // finalizeEdit or commit throws.
                        textFieldState2.endEdit(false);
                    }
                    ((TextFieldState2) textFieldState2.stateRef.value).history.clearHistory();
                }
                // Non-null only when a note was composed above, so empty input never reaches the
                // handler.
                if (obj != null) {
                    actionHandler2.invoke(obj);
                }
                return hu5.a;
            case 6:
                BackStack backStack = (BackStack) this.firstArg;
                BackStackEntry backStackEntry = (BackStackEntry) this.secondArg;
                // Reading and rewriting entries under backStack.lock keeps another locked update
                // from slipping in between the read and the write.
                synchronized (backStack.lock) {
                    StateHolder stateHolder = backStack.entries;
                    Iterable iterable = (Iterable) stateHolder.getValue();
                    ArrayList arrayList = new ArrayList();
                    // Keeps entries before the first one equal to backStackEntry and drops that
                    // entry and everything after it; [A, B, C, D] trimmed at C becomes [A, B]. If
                    // no entry matches, the list is copied unchanged.
                    for (Object entry : iterable) {
                        if (ComposeUiHelpers2.areEqual((BackStackEntry) entry, backStackEntry)) {
                            break;
                        }
                        arrayList.add(entry);
                    }
                    stateHolder.updateState(null, arrayList);
                }
                return hu5.a;
            case 7:
                PickedItem pickedItem = (PickedItem) this.firstArg;
                ActionHandler2 actionHandler22 = (ActionHandler2) this.secondArg;
                // A null pick is ignored, so the handler only ever receives a real item.
                if (pickedItem != null) {
                    actionHandler22.invoke(pickedItem);
                }
                return hu5.a;
            case 8:
                ((DragStateHolder) this.secondArg).setValue((ScreenState) this.firstArg);
                return hu5.a;
            case 9:
                MarmotInboundProcessor.process((MarmotInboundProcessor) this.firstArg, ((InboundEnvelope) this.secondArg).payload, InboundOrigin.DEFAULT);
                return hu5.a;
            case 10:
                ((ActionHandler2) this.firstArg).invoke(((OptionEntry) this.secondArg).value);
                return hu5.a;
            case 11:
                ActionHandler2 actionHandler23 = (ActionHandler2) this.firstArg;
                OptionResult optionResult = (OptionResult) this.secondArg;
                // Unlike case 10, this handler is nullable and the call is skipped when it is
                // absent.
                if (actionHandler23 != null) {
                    actionHandler23.invoke(((SelectedOption) optionResult).value);
                }
                return hu5.a;
            case 12:
                String serialName = (String) this.firstArg;
                DescriptorSource descriptorSource = (DescriptorSource) this.secondArg;
                // Builds a descriptor named serialName whose contents come from descriptorSource
                // through FunctionDispatcher case 29.
                return DescriptorBuilder.build(serialName, DescriptorKinds.DEFAULT, new DescriptorRef[0], new FunctionDispatcher(29, descriptorSource));
            case 13:
                String[][] tags = (String[][]) this.firstArg;
                OutcomeSource outcomeSource = (OutcomeSource) this.secondArg;
                tags.getClass();
                LinkedHashMap outcomesById = new LinkedHashMap(4);
                for (String[] tag : tags) {
                    // Once 64 distinct outcomes are collected, the remaining tags are still looped
                    // over but ignored.
                    if (outcomesById.size() < 64) {
                        tag.getClass();
                        Outcome outcome;
                        // A tag counts only with at least two elements, "outcome" as its first and
                        // an id passing the tc5.D0 test; ["outcome", "yes"] yields Outcome("yes",
                        // "yes") because no label is given.
                        if (tag.length > 1 && ComposeUiHelpers2.areEqual(tag[0], "outcome") && !tc5.D0(tag[1])) {
                            String outcomeId = tag[1];
                            // A blank or missing label falls back to the outcome id.
                            String label = (String) ArrayHelpers.getOrNull(2, tag);
                            if (label != null) {
                                if (tc5.D0(label)) {
                                    label = null;
                                }
                                if (label == null) {
                                    label = tag[1];
                                }
                            } else {
                                label = tag[1];
                            }
                            outcome = new Outcome(outcomeId, label);
                        } else {
                            outcome = null;
                        }
                        if (outcome != null) {
                            String id = outcome.id;
                            // When two tags share an id, the first one wins; LinkedHashMap keeps
                            // first-seen order.
                            if (!outcomesById.containsKey(id)) {
                                outcomesById.put(id, outcome);
                            }
                        }
                    }
                }
                Collection values = outcomesById.values();
                values.getClass();
                Collection outcomes = ListUtils2.toList((Iterable) values);
                // Tags are preferred; only when none yield an outcome does the branch fall back to
                // the non-empty primary list, then the fallback list, then jd1.f.
                if (outcomes.isEmpty()) {
                    OutcomeList primary = (OutcomeList) outcomeSource.primaryOutcomes.getValue();
                    if (primary == null || primary.items.isEmpty()) {
                        OutcomeList fallback = (OutcomeList) outcomeSource.fallbackOutcomes.getValue();
                        outcomes = fallback != null ? fallback.items : jd1.f;
                    } else {
                        List primaryItems = primary.items;
                        if (!primaryItems.isEmpty()) {
                            list = primaryItems;
                            return list;
                        }
                    }
                }
                return outcomes;
            case 14:
                PackedSet packedSet = (PackedSet) this.firstArg;
                ElementVisitor visitor = (ElementVisitor) this.secondArg;
                Object[] elements = packedSet.elements;
                long[] metadata = packedSet.metadata;
                // Two words are excluded from the groups counted here; the loop walks groups 0
                // through lastGroup and does nothing for a metadata array shorter than two.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Each metadata word packs eight slot bytes; a byte below 0x80 marks a filled slot.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Evaluates to 8 while group < lastGroup, because the negative
                            // difference's complement has a clear sign bit; at group == lastGroup
                            // it is 7, so the last group visits seven slots and the loop stops.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 255) < 128) {
                                    // Slot s of group g is element g * 8 + s, since each group
                                    // covers eight consecutive elements.
                                    visitor.visit(elements[(group << 3) + slot]);
                                }
                                // Shifting moves the next slot's byte into the low eight bits
                                // tested above.
                                word >>= 8;
                            }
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
                return hu5.a;
            case 15:
                DimensionsPattern dimensionsPattern = (DimensionsPattern) this.firstArg;
                CharSequence input = (CharSequence) this.secondArg;
                Matcher matcher = dimensionsPattern.pattern.matcher(input);
                // Searches from the start of input for the first match of the pattern, not a
                // whole-string match.
                return MatchHelpers.findFrom(matcher, 0, input);
            case 16:
                RelayRoutes relayPool = (RelayRoutes) this.firstArg;
                List relayUrls = (List) this.secondArg;
                ArrayList normalizedUrls = new ArrayList(CollectionSizes.collectionSizeOrDefault(relayUrls, 10));
                Iterator it = relayUrls.iterator();
                while (it.hasNext()) {
                    // URLs are normalized before becoming the target set, so spelling variants of
                    // one relay collapse into a single entry.
                    normalizedUrls.add(RelayPool.normalize((String) it.next()));
                }
                relayPool.targetRelays = ListUtils2.toSet(normalizedUrls);
                // Every cached session is dropped, whatever its key, so none survives a change of
                // relay targets.
                Iterator it2 = ((KeyedCache) relayPool.sessionCache.backing).keys().iterator();
                while (it2.hasNext()) {
                    relayPool.sessionCache.evict((String) it2.next());
                }
                // A relay cache entry stays only if its key is among the URLs currently held by
                // the registry.
                Set activeUrls = ListUtils2.toSet(CollectionSizes.flatten(relayPool.relayRegistry.urls()));
                HashSet cachedKeys = ((KeyedCache) relayPool.relayCache.backing).keys();
                ArrayList staleKeys = new ArrayList();
                for (Object key : cachedKeys) {
                    if (!activeUrls.contains((String) key)) {
                        staleKeys.add(key);
                    }
                }
                // Eviction runs in a second pass over a separate list, so the key set is not
                // changed while it is scanned.
                Iterator it3 = staleKeys.iterator();
                while (it3.hasNext()) {
                    relayPool.relayCache.evict((String) it3.next());
                }
                return hu5.a;
            case 17:
                ScopedWorker worker = (ScopedWorker) this.firstArg;
                WorkRequest workRequest = (WorkRequest) this.secondArg;
                // Fails with NullPointerException before anything is launched if no request was
                // given.
                workRequest.getClass();
                CryptoCborUtils.launch(worker.scope, null, null, new SuspendTask(worker, workRequest, null, 8), 3);
                return hu5.a;
            case 18:
                return DescriptorBuilder.build((String) this.firstArg, ApplicationHelper.kind, new DescriptorRef[0], new DescriptorInit((FieldGroup) this.secondArg, 0));
            case 19:
                UpdateStatus updateStatus = (UpdateStatus) this.firstArg;
                ActionHandler2 actionHandler24 = (ActionHandler2) this.secondArg;
                // Only an AvailableUpdate passes its release to the handler; any other status, or
                // null, does nothing.
                if (updateStatus instanceof AvailableUpdate) {
                    available = (AvailableUpdate) updateStatus;
                    obj = available;
                }
                if (obj != null) {
                    actionHandler24.invoke(available.release);
                }
                return hu5.a;
            case 20:
                CryptoCborUtils.launch((wr0) this.firstArg, null, null, new DeferredTask((ApiClient2) this.secondArg, null, 27), 3);
                return hu5.a;
            case 21:
                Context context = (Context) this.firstArg;
                UpdateChecker2 updateChecker2 = (UpdateChecker2) this.secondArg;
                try {
                    // Opens the system screen where the user allows this package to install apps;
                    // any failure to start it is swallowed and the branch still returns normally.
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + updateChecker2.appHolder.context.getPackageName())).addFlags(268435456));
                } catch (Throwable ignored) {
                }
                return hu5.a;
            case 22:
                UpdateChecker2 updateChecker22 = (UpdateChecker2) this.firstArg;
                UpdateChannel channel = (UpdateChannel) this.secondArg;
                InputHandler inputHandler = updateChecker22.settings;
                inputHandler.getClass();
                ((SharedPreferences) inputHandler.prefs).edit().putString("channel", channel.id).apply();
                StateHolder stateHolder2 = updateChecker22.channelState;
                stateHolder2.getClass();
                stateHolder2.updateState(null, channel);
                // refresh runs only after both the stored preference and channelState hold the new
                // channel.
                updateChecker22.refresh(true);
                return hu5.a;
            case 23:
                UpdateChecker2 updateChecker23 = (UpdateChecker2) this.firstArg;
                ((DragStateHolder) this.secondArg).setValue(null);
                updateChecker23.continueUpdate();
                return hu5.a;
            case 24:
                ArrayList pathItems = (ArrayList) this.firstArg;
                RelayConfig relayConfig = (RelayConfig) this.secondArg;
                String relayUrl = relayConfig.url;
                String path = "";
                // With no path items, or no '/' found after the host, the result is the empty
                // string.
                if (!pathItems.isEmpty()) {
                    // Path of the relay URL after scheme and host, without query or fragment.
                    int hostStart = relayConfig.protocol.name.length() + 3;
                    int slashIndex = tc5.A0(relayUrl, '/', hostStart, 4);
                    if (slashIndex != -1) {
                        int endIndex = tc5.C0(relayUrl, new char[]{'?', '#'}, slashIndex, false);
                        // The path runs from the slash up to the first '?' or '#' if one follows,
                        // otherwise to the end of the URL.
                        path = endIndex == -1 ? relayUrl.substring(slashIndex) : relayUrl.substring(slashIndex, endIndex);
                    }
                }
                return path;
            case 25:
                Set set2 = (Set) this.firstArg;
                DragStateHolder dragStateHolder = (DragStateHolder) this.secondArg;
                // Skips the write when the new set equals the current one, so an unchanged
                // selection triggers no state update.
                if (!ComposeUiHelpers2.areEqual((Set) dragStateHolder.getValue(), set2)) {
                    dragStateHolder.setValue(set2);
                }
                return hu5.a;
            case 26:
                Context clipContext = (Context) this.firstArg;
                PageInfo copyInfo = (PageInfo) this.secondArg;
                SensitiveClipboard.copy(clipContext, UiStrings.copyLabel.resolve(), copyInfo.id);
                // From API 33 the system shows its own confirmation when the clipboard changes, so
                // the toast is shown only on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(clipContext, UiStrings.copiedNotice.resolve(), 0).show();
                }
                return hu5.a;
            case 27:
                WalletViewModel walletViewModel = (WalletViewModel) this.firstArg;
                PageInfo pageInfo = (PageInfo) this.secondArg;
                StateHolder stateHolder3 = walletViewModel.pendingIds;
                String itemId = pageInfo.id;
                // An id already pending is ignored, so repeated taps launch at most one fetch per
                // id while it stays in the set.
                if (!((Set) stateHolder3.getValue()).contains(itemId)) {
                    // The id is marked pending before the fetch is launched, so a call arriving
                    // during the launch already sees it.
                    stateHolder3.updateState(null, SetOps.plus((Set) stateHolder3.getValue(), itemId));
                    CryptoCborUtils.launch(walletViewModel.services.scope, null, null, new MediaFetcher(pageInfo, walletViewModel, null, 10), 3);
                }
                return hu5.a;
            case 28:
                WalletViewModel walletViewModel2 = (WalletViewModel) this.firstArg;
                String walletId = (String) this.secondArg;
                CryptoCborUtils.launch(IconCache.viewModelScope(walletViewModel2), null, null, new WalletAction(walletViewModel2, walletId, null, 1), 3);
                return hu5.a;
            default:
                RelayPool relayPool2 = (RelayPool) this.firstArg;
                Job job = (JobImpl) this.secondArg;
                // running is cleared first, then every connection in both maps is closed, and the
                // job is cancelled last.
                relayPool2.running = false;
                Iterator it4 = ((java.util.Map) relayPool2.primaryConnections.getValue()).values().iterator();
                while (it4.hasNext()) {
                    ((RelayConnection) it4.next()).close();
                }
                Iterator it5 = ((java.util.Map) relayPool2.secondaryConnections.getValue()).values().iterator();
                while (it5.hasNext()) {
                    ((RelayConnection) it5.next()).close();
                }
                job.cancel(null);
                return hu5.a;
        }
    }
}
