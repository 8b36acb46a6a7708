/*
 * Packs fifteen small UI and relay actions into one callback object. A constructor fixes an
 * integer kind and four untyped values, and run() casts those values to whatever types the
 * selected branch expects. Most branches set MutableState values and pass a block to
 * CryptoCborUtils.launch on a given or view-model scope, then return Unit. Kinds 8 and 9 instead
 * share a RelayConnection's activeRequests and requestIds maps: kind 8 rewrites a subscription's
 * keys and per-key counts, and kind 9 reads them back when a relay reports an error. The order of
 * values at construction must match the casts in the chosen branch, or run() throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Zero-argument action whose behaviour is chosen by {@code kind}; the four captured values are
 * interpreted differently for each kind.
 */
public final class CoroutineTask implements ActionCallback {
    /**
     * Selects the branch in run(). Values 0 to 13 have their own cases, and every other value,
     * including the 14 set by the first constructor, falls through to the default branch.
     */
    public final int kind;
    /**
     * The four slots have no fixed meaning: each branch casts them to different types, so what a
     * slot holds depends entirely on kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 14 reaches the default branch, which reads third as the ActionCallback and fourth as
     * the Context. The assignments here use the same slots, so the argument order differs from the
     * slot order.
     */
    public CoroutineTask(WalletViewModel walletViewModel, MutableState mutableState, Context context, ActionCallback actionCallback) {
        this.kind = 14;
        this.first = walletViewModel;
        this.second = mutableState;
        this.fourth = context;
        this.third = actionCallback;
    }

    /**
     * Kind 1 reads the view model from first and the scope from second, so the first two arguments
     * are stored swapped relative to their order in the parameter list.
     */
    public CoroutineTask(CoroutineScope coroutineScope, ChatViewModel chatViewModel, PermissionCallback permissionCallback, Context context) {
        this.kind = 1;
        this.second = coroutineScope;
        this.first = chatViewModel;
        this.third = permissionCallback;
        this.fourth = context;
    }

    /**
     * Generic constructor for every other kind. Callers must place the values in exactly the slots
     * that the matching case casts.
     */
    public CoroutineTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = (ChatViewModel) this.first;
                String str = (String) this.second;
                Handle2 handle2 = (Handle2) this.third;
                Context context = (Context) this.fourth;
                ArrayList arrayList = new ArrayList();
                // A result of 0 means the permission is granted. Notification permission is only
                // requested alongside a missing microphone permission, and only on API 33 or
                // higher.
                if (ComposeUiHelpers2.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != 0) {
                    arrayList.add("android.permission.RECORD_AUDIO");
                    if (Build.VERSION.SDK_INT >= 33) {
                        arrayList.add("android.permission.POST_NOTIFICATIONS");
                    }
                }
                if (Build.VERSION.SDK_INT >= 31 && ComposeUiHelpers2.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                    arrayList.add("android.permission.BLUETOOTH_CONNECT");
                }
                // The chat action starts only when nothing is missing. Otherwise this call only
                // asks for the permissions and does not start the action.
                if (arrayList.isEmpty()) {
                    CryptoCborUtils.launch(IconCache.viewModelScope(chatViewModel), null, null, new ChatActionBlock(1, chatViewModel, null, str), 3);
                } else {
                    handle2.requestPermissions((String[]) arrayList.toArray(new String[0]));
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                CryptoCborUtils.launch(coroutineScope, null, null, new TorCoroutine((ChatViewModel) this.first, (PermissionCallback) this.third, (Context) this.fourth, null, 16), 3);
                return Unit.INSTANCE;
            case 2:
                ChatViewModel chatViewModel2 = (ChatViewModel) this.first;
                String str2 = (String) this.second;
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ComposeUiHelpers2.setFlag((MutableState) this.fourth, false);
                CryptoCborUtils.launch(IconCache.viewModelScope(chatViewModel2), null, null, new ChatActionBlock(3, chatViewModel2, null, str2), 3);
                return Unit.INSTANCE;
            case 3:
                ChatViewModel chatViewModel3 = (ChatViewModel) this.first;
                ItemSet itemSet = (ItemSet) this.second;
                MutableState mutableState = (MutableState) this.third;
                MutableState mutableState2 = (MutableState) this.fourth;
                // The input is trimmed and lower-cased with Locale.ROOT, so the duplicate check
                // does not depend on the device language. For example, keys decoding to "AbC1" and
                // "abc1" count as duplicates.
                String decodeKey = chatViewModel3.decodeKey(StringsKt.trim((String) mutableState.getValue()).toString());
                String lowerCase = decodeKey != null ? decodeKey.toLowerCase(Locale.ROOT) : null;
                if (lowerCase == null) {
                    mutableState2.setValue(ChatStrings.invalidKeyError.get());
                } else {
                    if (itemSet != null && !itemSet.isEmpty()) {
                        ListIterator listIterator = itemSet.listIterator();
                        while (listIterator.hasNext()) {
                            // On the first match the duplicate error is shown and the method
                            // returns early, leaving the input text in place so it can be edited.
                            if (ComposeUiHelpers2.objectsEqual(((PairValue) listIterator.next()).first, lowerCase)) {
                                mutableState2.setValue(ChatStrings.duplicateKeyError.get());
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    itemSet.add(new PairValue(lowerCase, Exceptions.abbreviatePubkey(lowerCase)));
                    // Clearing the input only after a successful add keeps rejected text visible
                    // next to its error.
                    mutableState.setValue("");
                }
                return Unit.INSTANCE;
            case 4:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                CryptoCborUtils.launch(coroutineScope2, null, null, new CallActionHandler((VoiceController) this.second, (PermissionCallback) this.third, (Context) this.fourth, null, 5), 3);
                return Unit.INSTANCE;
            case 5:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                ItemSet itemSet2 = (ItemSet) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                MutableState mutableState4 = (MutableState) this.fourth;
                // The flag is cleared first. The callback then receives the trimmed text together
                // with the list from the item set's current record.
                mutableState3.setValue(Boolean.FALSE);
                String string = StringsKt.trim((String) mutableState4.getValue()).toString();
                itemSet2.getClass();
                suspendFunction2.invoke(string, ComposeUtils.currentRecord(itemSet2).list);
                return Unit.INSTANCE;
            case 6:
                ((MutableState) this.second).setValue(Boolean.TRUE);
                ((ActionHandler2) this.first).dispatch(new ActionLambda2((ListingSource) this.third, (MutableState) this.second, (MutableState) this.fourth, 15, false));
                return Unit.INSTANCE;
            case 7:
                ChatViewModel chatViewModel4 = (ChatViewModel) this.first;
                String str3 = (String) this.second;
                ActionHandler2 actionHandler2 = (ActionHandler2) this.third;
                MutableState mutableState5 = (MutableState) this.fourth;
                // A decodable recipient is routed as "dm:" followed by the lower-cased key, for
                // example "dm:ab12". An undecodable one only shows an error and dispatches
                // nothing.
                String decodeKey2 = chatViewModel4.decodeKey(str3);
                if (decodeKey2 != null) {
                    String lowerCase2 = decodeKey2.toLowerCase(Locale.ROOT);
                    lowerCase2.getClass();
                    actionHandler2.dispatch("dm:".concat(lowerCase2));
                } else {
                    mutableState5.setValue(ChatStrings.invalidRecipientError.get());
                }
                return Unit.INSTANCE;
            case 8:
                RelayConnection relayConnection = (RelayConnection) this.first;
                String str4 = (String) this.second;
                List list = (List) this.third;
                ArrayList arrayList2 = (ArrayList) this.fourth;
                // activeRequests maps a subscription id to its entry, and requestIds maps each key
                // back to its subscription id. Both maps are updated below so that they stay
                // consistent.
                HashMap hashMap = relayConnection.activeRequests;
                HashMap hashMap2 = relayConnection.requestIds;
                // The old keys' reverse entries are removed before the new keys are added. Doing
                // this afterwards would drop keys that appear in both the old and new lists.
                SubscriptionEntry subscriptionEntry = (SubscriptionEntry) hashMap.get(str4);
                if (subscriptionEntry != null) {
                    Iterable iterable = subscriptionEntry.keys;
                    if (iterable != null) {
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            hashMap2.remove((String) it.next());
                        }
                    }
                }
                SteppedIntRange indices = CollectionUtil.indicesOf(list);
                // The capacity is never below 16, so small lists still get the default-sized map.
                int mapCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(indices, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                IntProgressionIterator it2 = indices.iterator();
                while (it2.hasNext) {
                    int nextInt = it2.nextInt();
                    Object obj = list.get(nextInt);
                    // Each key at index i records the size of the i-th list in arrayList2, or 0
                    // when arrayList2 is shorter. If a key repeats, the count at its last index is
                    // kept. For example, new keys [b, c] with lists [[x, y]] give {b: 2, c: 0}.
                    List list2 = (List) CollectionsKt2.getOrNull(nextInt, arrayList2);
                    linkedHashMap.put(obj, Integer.valueOf(list2 != null ? list2.size() : 0));
                }
                hashMap.put(str4, new SubscriptionEntry(list, linkedHashMap));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    hashMap2.put((String) it3.next(), str4);
                }
                // The result is the old keys that are absent from the new list. For example, old
                // keys [a, b] and new keys [b, c] return [a], and requestIds then maps b and c to
                // this id.
                List list3 = subscriptionEntry != null ? subscriptionEntry.keys : null;
                if (list3 == null) {
                    list3 = EmptyLists.EMPTY;
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it4 = list3.iterator();
                while (it4.hasNext()) {
                    Object next = it4.next();
                    if (!list.contains((String) next)) {
                        arrayList3.add(next);
                    }
                }
                return arrayList3;
            case 9:
                RelayConnection relayConnection2 = (RelayConnection) this.first;
                ErrorInfo errorInfo = (ErrorInfo) this.second;
                Counter counter = (Counter) this.third;
                ObjectRef objectRef = (ObjectRef) this.fourth;
                // The counter is written only when the error key belongs to a known subscription.
                // It is 0 when the entry or the key's count is missing.
                String str5 = (String) relayConnection2.requestIds.get(errorInfo.key);
                if (str5 != null) {
                    SubscriptionEntry subscriptionEntry2 = (SubscriptionEntry) relayConnection2.activeRequests.get(str5);
                    Integer position;
                    counter.value = (subscriptionEntry2 == null || (position = (Integer) subscriptionEntry2.positions.get(errorInfo.key)) == null) ? 0 : position.intValue();
                    SubscriptionStore subscriptionStore = relayConnection2.subscriptionStore;
                    List list4 = (List) subscriptionStore.subscriptions.get(str5);
                    // Shrinking is considered only for stored subscriptions whose count is above
                    // 1. Matching on lower-cased text makes it case-insensitive.
                    if (list4 != null && counter.value > 1) {
                        String lowerCase3 = errorInfo.text.toLowerCase(Locale.ROOT);
                        lowerCase3.getClass();
                        // The relay rejected the request for carrying too many filters: shrink the batch size.
                        if (StringsKt.contains(lowerCase3, "number of filters", false) || StringsKt.contains(lowerCase3, "too many filters", false)) {
                            // The new batch size is the smaller of the current size and one less
                            // than the count, but never below 1. For example, a size of 10 with a
                            // count of 4 becomes 3. The subscription's list is then exposed
                            // through objectRef.
                            int min = Math.min(relayConnection2.batchSize, counter.value - 1);
                            relayConnection2.batchSize = min >= 1 ? min : 1;
                            objectRef.element = list4;
                        }
                    }
                }
                // Returns the subscription id, or null when the error key is unknown.
                return str5;
            case 10:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                MutableState mutableState6 = (MutableState) this.second;
                VectorizedAnimation vectorizedAnimation = (VectorizedAnimation) this.third;
                MutableState mutableState7 = (MutableState) this.fourth;
                // The flag is set before launching, and the same state is handed to the block.
                mutableState6.setValue(Boolean.TRUE);
                CryptoCborUtils.launch(coroutineScope3, null, null, new CoroutineBlock2(vectorizedAnimation, mutableState7, mutableState6, null, 19), 3);
                return Unit.INSTANCE;
            case 11:
                Spring spring = (Spring) this.first;
                BooleanRef booleanRef = (BooleanRef) this.second;
                CoroutineScope coroutineScope4 = (CoroutineScope) this.third;
                Listener2 listener2 = (Listener2) this.fourth;
                // The spring is stopped and the shared boolean flag is cleared before the listener
                // block is launched.
                spring.velocity = 0.0f;
                booleanRef.element = false;
                CryptoCborUtils.launch(coroutineScope4, null, null, new ListenerCoroutine(listener2, null, 5), 3);
                return Unit.INSTANCE;
            case 12:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.first;
                MutableState mutableState8 = (MutableState) this.second;
                SdpResultObserver sdpResultObserver = (SdpResultObserver) this.third;
                MutableState mutableState9 = (MutableState) this.fourth;
                // The state is marked true before launching, and the block receives both states
                // along with the observer.
                mutableState8.setValue(Boolean.TRUE);
                CryptoCborUtils.launch(coroutineScope5, null, null, new MultiStepSuspendLambda(sdpResultObserver, mutableState9, mutableState8, null), 3);
                return Unit.INSTANCE;
            case 13:
                WalletViewModel walletViewModel = (WalletViewModel) this.first;
                MutableState mutableState10 = (MutableState) this.second;
                MutableState mutableState11 = (MutableState) this.third;
                MutableState mutableState12 = (MutableState) this.fourth;
                // Long.parseLong throws NumberFormatException on empty or non-numeric text, and
                // that exception leaves run() before anything is launched.
                long parseLong = Long.parseLong((String) mutableState10.getValue());
                String str6 = (String) mutableState11.getValue();
                StateUpdater stateUpdater = new StateUpdater(mutableState12, 28);
                CryptoCborUtils.launch(IconCache.viewModelScope(walletViewModel), null, null, new CallTimeoutWorker(walletViewModel, parseLong, str6, stateUpdater, null), 3);
                return Unit.INSTANCE;
            default:
                WalletViewModel walletViewModel2 = (WalletViewModel) this.first;
                MutableState mutableState13 = (MutableState) this.second;
                Context context2 = (Context) this.fourth;
                ActionCallback actionCallback = (ActionCallback) this.third;
                // This string is required to be non-null; the result of the launched work reaches
                // the Context and callback through the ServiceLambda.
                String str7 = (String) mutableState13.getValue();
                ServiceLambda serviceLambda = new ServiceLambda(context2, actionCallback, 1);
                str7.getClass();
                CryptoCborUtils.launch(IconCache.viewModelScope(walletViewModel2), null, null, new MediaFetcher(9, null, walletViewModel2, serviceLambda, str7), 3);
                return Unit.INSTANCE;
        }
    }
}
