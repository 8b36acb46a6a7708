/*
 * Packs several unrelated roles into one object that shares two fields. store holds the backing
 * object that the chosen constructor or caller supplied, and size is a counter or setting whose
 * meaning depends on the role. The roles are a growable set of longs, a task queue, a sparse map,
 * an array-backed binary min-heap, a relay connection whose incoming JSON is parsed and routed, a
 * map of weakly held bitmaps, and dialog parameters turned into a dialog. Each method casts store
 * to the type its role expects, so calling a method on an instance built for another role throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class AlertDialogBuilder implements DebugCounters {
    /**
     * Backing object of the current role; its runtime type decides which methods can be called
     * without a cast failure.
     */
    public Object store;
    /**
     * Element count for the long array, last used 1-based slot for the heap, generation tag
     * checked by onRelayMessage, puts since the last sweep for the weak cache, and theme resource
     * passed to the dialog.
     */
    public int size;

    /** The image loader role (Coil's RealImageLoader): its memory cache (a Lazy of MemoryCacheImpl) and components. */
    public kotlin.Lazy memoryCache;
    public ImageComponents components;

    /** The weak memory cache role (variant 4) under its readers' names: cache = store, operations = size, cleanUp = evictCollected. */
    public Object getCache() {
        return this.store;
    }

    public int getOperations() {
        return this.size;
    }

    public void setOperations(int operations) {
        this.size = operations;
    }

    /**
     * Resets the put counter to zero and drops entries whose bitmaps have been collected.
     */
    public void cleanUp() {
        evictCollected();
    }

    public AlertDialogBuilder(Target target, int size) {
        this.store = target;
        this.size = size;
    }

    public AlertDialogBuilder(TaskQueue queue, int size) {
        this.store = queue;
        this.size = size;
    }

    /**
     * Resolves the theme twice, first from 0 and then from that result, and wraps the context with
     * the second value; size keeps the first value, and createDialog hands it to the dialog.
     */
    public AlertDialogBuilder(Context context) {
        int theme = AppAlertDialog.resolveDialogTheme(context, 0);
        this.store = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveDialogTheme(context, theme)));
        this.size = theme;
    }

    public AlertDialogBuilder(int size, Object store) {
        this.size = size;
        this.store = store;
    }

    /**
     * Leaves store null and size 0, so store must be assigned before any role method runs.
     */
    public AlertDialogBuilder() {
    }

    /**
     * Appends v only if absent, so the array behaves as an insertion-ordered set and each add is
     * linear in size. When full, capacity at least doubles: 4 slots holding 4 values grow to 8,
     * and an empty array grows to max(1, 0) = 1.
     */
    public void add(long v) {
        if (!contains(v)) {
            int i = this.size;
            long[] values = (long[]) this.store;
            if (i >= values.length) {
                long[] grown = Arrays.copyOf(values, Math.max(i + 1, values.length * 2));
                this.store = grown;
                values = grown;
            }
            values[i] = v;
            if (i >= this.size) {
                this.size = i + 1;
            }
        }
    }

    /**
     * Removes only the first match and shifts later values left by one to keep their order; an
     * absent value changes nothing. The slot just past the new size keeps its old value.
     */
    public void remove(long v) {
        int iterationCount = this.size;
        for (int i = 0; i < iterationCount; i++) {
            if (v == ((long[]) this.store)[i]) {
                for (int i2 = i; i2 < this.size - 1; i2++) {
                    long[] values = (long[]) this.store;
                    values[i2] = values[i2 + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public boolean contains(long v) {
        int iterationCount = this.size;
        for (int i = 0; i < iterationCount; i++) {
            if (((long[]) this.store)[i] == v) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the block in a CallbackTask and passes both ints through to the queue unchanged.
     */
    public void enqueue(TaskBlock block, int first, int second) {
        ((TaskQueue) this.store).enqueue(new CallbackTask(block), first, second);
    }

    /**
     * Creates an item with the default layout, stores it in the sparse map under key i, and
     * returns the same instance to the caller.
     */
    public FloatItem addItem(Float f, int i) {
        FloatItem item = new FloatItem(f, Layouts.DEFAULT);
        ((SparseMap) this.store).put(i, item);
        return item;
    }

    /**
     * The heap is 1-based: the root sits at index 1 and the parent of k is k>>1, so a parent index
     * of 0 means k is the root. Parents with larger keys move down into the hole and get their
     * heapIndex updated, and heapNode lands in the last hole. For example, a node inserted at k=5
     * is compared with the node at 2, then the node at 1.
     */
    public void siftUp(int k, HeapNode heapNode) {
        while (true) {
            int parentIndex = k >> 1;
            if (parentIndex == 0) {
                break;
            }
            HeapNode parent = ((HeapNode[]) this.store)[parentIndex];
            long parentKey = parent.key;
            // keys are compared by difference so that wrapped values still order correctly
            if (Comparisons.compareLongs(0L, heapNode.key - parentKey) <= 0) {
                break;
            }
            parent.heapIndex = k;
            ((HeapNode[]) this.store)[k] = parent;
            k = parentIndex;
        }
        ((HeapNode[]) this.store)[k] = heapNode;
        heapNode.heapIndex = k;
    }

    /**
     * Handles the message only when size matches the connection's current generation; a message
     * tagged with any other generation is dropped without parsing.
     */
    public void onRelayMessage(String jsonString) {
        if (this.size == ((RelayConnection) this.store).generation) {
            JsonCodec json = ((RelayConnection) this.store).json;
            String text = "";
            RelayMessage result = null;
            RelayMessage relayMessage;
            // Expects a JSON array whose first element names the message type. Any parse or shape
            // error, such as a missing index or a non-primitive element, lands in the catch, and
            // the message is dropped.
            try {
                JsonArray array = JsonElements.asArray(json.parseToElement(jsonString));
                boolean accepted = false;
                switch (JsonElements.asPrimitive(array.get(0)).content()) {
                    // The notice text at index 1 is optional and defaults to an empty string.
                    case "NOTICE": {
                        JsonElement item = (JsonElement) ListUtils2.getOrNull(1, array);
                        if (item != null) {
                            String content = JsonElements.asPrimitive(item).content();
                            if (content != null) {
                                text = content;
                            }
                        }
                        relayMessage = new NoticeMessage(text);
                        break;
                    }
                    // The event id is at index 1. Index 2 counts as accepted only when its text is
                    // exactly "true", because any other value leaves accepted false. An optional
                    // message is at index 3.
                    case "OK": {
                        String eventId = JsonElements.asPrimitive(array.get(1)).content();
                        Boolean flag = StringParsing.toBooleanStrictOrNull(JsonElements.asPrimitive(array.get(2)).content());
                        if (flag != null) {
                            accepted = flag;
                        }
                        JsonElement item = (JsonElement) ListUtils2.getOrNull(3, array);
                        if (item != null) {
                            String content = JsonElements.asPrimitive(item).content();
                            if (content != null) {
                                text = content;
                            }
                        }
                        relayMessage = new OkMessage(eventId, text, accepted);
                        break;
                    }
                    // Without a text challenge at index 1, relayMessage stays null and nothing is
                    // emitted.
                    case "AUTH": {
                        JsonElement item = (JsonElement) ListUtils2.getOrNull(1, array);
                        if (item != null) {
                            String content = JsonElements.asPrimitive(item).content();
                            if (content != null) {
                                relayMessage = new AuthRequest(content);
                                break;
                            }
                        }
                        relayMessage = null;
                        break;
                    }
                    case "EOSE": {
                        String subscriptionId = JsonElements.asPrimitive(array.get(1)).content();
                        relayMessage = new EndOfStoredEvents(subscriptionId);
                        break;
                    }
                    // Decodes the element at index 2 with the event serializer; a decoding failure
                    // drops the whole message through the catch.
                    case "EVENT": {
                        String subscriptionId = JsonElements.asPrimitive(array.get(1)).content();
                        JsonElement item = array.get(2);
                        NostrEvent2 event = (NostrEvent2) json.decodeFromElement((Deserializer) NostrEvent2.Companion.serializer(), item);
                        relayMessage = new EventMessage(event, subscriptionId);
                        break;
                    }
                    case "CLOSED": {
                        String subscriptionId = JsonElements.asPrimitive(array.get(1)).content();
                        JsonElement item = (JsonElement) ListUtils2.getOrNull(2, array);
                        if (item != null) {
                            String content = JsonElements.asPrimitive(item).content();
                            if (content != null) {
                                text = content;
                            }
                        }
                        relayMessage = new ClosedMessage(subscriptionId, text);
                        break;
                    }
                    // Unknown message types yield null and are dropped.
                    default:
                        relayMessage = null;
                        break;
                }
            } catch (Exception e) {
                relayMessage = null;
            }
            if (relayMessage != null) {
                RelayConnection relay = (RelayConnection) this.store;
                // Records the challenge on the connection; the AuthRequest itself is still emitted
                // through the final else branch.
                if (relayMessage instanceof AuthRequest) {
                    relay.notice = ((AuthRequest) relayMessage).challenge;
                }
                // The alias map is read under the connection mutex. An event whose subscription id
                // maps to a different id is re-tagged with that id; ids without an alias, or
                // mapping to themselves, pass through unchanged.
                if (relayMessage instanceof EventMessage) {
                    AnnounceLock mutex = relay.mutex;
                    String target;
                    synchronized (mutex) {
                        target = (String) relay.subscriptionAliases.get(((EventMessage) relayMessage).subscriptionId);
                    }
                    if (target != null) {
                        EventMessage eventMessage = (EventMessage) relayMessage;
                        if (!target.equals(eventMessage.subscriptionId)) {
                            NostrEvent2 event = eventMessage.event;
                            result = new EventMessage(event, target);
                        } else {
                            result = (EventMessage) relayMessage;
                        }
                    } else {
                        result = (EventMessage) relayMessage;
                    }
                } else if (relayMessage instanceof EndOfStoredEvents) {
                    AnnounceLock mutex = relay.mutex;
                    EndOfStoredEvents endOfStoredEvents = (EndOfStoredEvents) relayMessage;
                    synchronized (mutex) {
                        HashMap aliases = relay.subscriptionAliases;
                        String partId = endOfStoredEvents.subscriptionId;
                        String target = (String) aliases.get(partId);
                        SplitSubscription split;
                        if (target != null && (split = (SplitSubscription) relay.splitSubscriptions.get(target)) != null) {
                            HashSet finished = split.finishedPartIds;
                            finished.add(partId);
                            // report EOSE for the whole subscription once every part has finished
                            if (!split.eoseDelivered && finished.containsAll(split.partIds)) {
                                split.eoseDelivered = true;
                                result = new EndOfStoredEvents(target);
                            }
                        } else {
                            result = endOfStoredEvents;
                        }
                    }
                } else if (relayMessage instanceof ClosedMessage) {
                    ObjectHolder retryFilters = new ObjectHolder(0);
                    IntHolder refusedCount = new IntHolder(0);
                    AnnounceLock mutex = relay.mutex;
                    ClosedMessage closed = (ClosedMessage) relayMessage;
                    DeferredCall call = new DeferredCall(relay, closed, refusedCount, retryFilters, 9);
                    Object value;
                    synchronized (mutex) {
                        value = call.invoke();
                    }
                    String target = (String) value;
                    List filters = (List) retryFilters.value;
                    if (target != null) {
                        if (filters != null) {
                            String warning = relay.url + " refused " + refusedCount.value + " filters in one REQ (" + closed.reason + "); now " + relay.batchSize;
                            LogTarget logTarget = Logging.DEFAULT;
                            // Any Throwable from logging is ignored so that routing continues.
                            try {
                                Log.w("RelayConnection", warning);
                            } catch (Throwable e) {
                            }
                            if (relay.state.getValue() == ConnectionState.CONNECTED) {
                                relay.resubscribe(target, filters);
                            }
                        } else if (!target.equals(closed.subscriptionId)) {
                            String reason = closed.reason;
                            result = new ClosedMessage(target, reason);
                        } else {
                            result = closed;
                        }
                    } else {
                        result = closed;
                    }
                } else {
                    result = relayMessage;
                }
                // Only a non-null result is offered to events; the tryEmit return value is not
                // checked.
                if (result != null) {
                    relay.events.tryEmit(result);
                }
            }
        }
    }

    /**
     * Removes a node by moving the last node (at index size) into the vacated slot, then sifting
     * it down or up as its key requires. A heapIndex of -1 marks a node that is not in the heap
     * and fails the requirement. For example, with keys 2, 5, 3, 9 at indices 1–4, removing 5
     * moves 9 into slot 2, size drops to 3, and 9 stays there because slot 2 has no children.
     */
    public void removeNode(HeapNode nodeToRemove) {
        int removedIndex = nodeToRemove.heapIndex;
        if (removedIndex != -1) {
            int lastIndex = this.size;
            HeapNode swapNode = ((HeapNode[]) this.store)[lastIndex];
            nodeToRemove.heapIndex = -1;
            ((HeapNode[]) this.store)[lastIndex] = null;
            this.size = lastIndex - 1;
            // When the removed node was itself the last node, no slot needs refilling.
            if (nodeToRemove == swapNode) {
                return;
            }
            long removedKey = nodeToRemove.key;
            int cmp = Comparisons.compareLongs(0L, swapNode.key - removedKey);
            // Equal keys keep heap order, so the moved node takes the slot directly.
            if (cmp == 0) {
                ((HeapNode[]) this.store)[removedIndex] = swapNode;
                swapNode.heapIndex = removedIndex;
                return;
            }
            int index = removedIndex;
            // A moved key larger than the removed key sifts down; a smaller one sifts up through
            // siftUp.
            if (cmp < 0) {
                while (true) {
                    int leftChildIndex = index << 1;
                    int rightChildIndex = leftChildIndex + 1;
                    int count = this.size;
                    HeapNode minChildNode;
                    // Picks the child with the smaller key, taking the right child when the keys
                    // tie.
                    if (rightChildIndex <= count) {
                        minChildNode = ((HeapNode[]) this.store)[leftChildIndex];
                        HeapNode rightChild = ((HeapNode[]) this.store)[rightChildIndex];
                        long leftKey = minChildNode.key;
                        if (Comparisons.compareLongs(0L, rightChild.key - leftKey) >= 0) {
                            minChildNode = rightChild;
                        }
                    } else {
                        if (leftChildIndex > count) {
                            break;
                        }
                        minChildNode = ((HeapNode[]) this.store)[leftChildIndex];
                    }
                    long swapKey = swapNode.key;
                    // Stops once the smaller child's key is not below the moved key; otherwise
                    // that child moves up into the hole.
                    if (Comparisons.compareLongs(0L, minChildNode.key - swapKey) <= 0) {
                        break;
                    }
                    int minChildIndex = minChildNode.heapIndex;
                    minChildNode.heapIndex = index;
                    ((HeapNode[]) this.store)[index] = minChildNode;
                    index = minChildIndex;
                }
                ((HeapNode[]) this.store)[index] = swapNode;
                swapNode.heapIndex = index;
                return;
            }
            siftUp(index, swapNode);
            return;
        }
        Errors.fail("Failed requirement.");
    }

    /**
     * Keeps one list per key, ordered by descending order value. A new entry goes before the first
     * entry whose order is not greater. If that entry already holds the same bitmap instance,
     * matched by identity hash and referent, the new entry replaces it instead. Bitmaps are held
     * through weak references, so an entry can outlive its image.
     */
    public synchronized void put(MemoryKey cacheKey, Bitmap image, Map metadata, int order) {
        LinkedHashMap entries = (LinkedHashMap) this.store;
        Object existing = entries.get(cacheKey);
        if (existing == null) {
            existing = new ArrayList();
            entries.put(cacheKey, existing);
        }
        ArrayList orderedEntries = (ArrayList) existing;
        int imageHash = System.identityHashCode(image);
        CacheEntry cacheEntry = new CacheEntry(imageHash, new WeakReference(image), metadata, order);
        int entryCount = orderedEntries.size();
        int i = 0;
        while (true) {
            if (i < entryCount) {
                CacheEntry existingEntry = (CacheEntry) orderedEntries.get(i);
                if (order < existingEntry.order) {
                    i++;
                } else {
                    if (existingEntry.hash == imageHash && existingEntry.reference.get() == image) {
                        orderedEntries.set(i, cacheEntry);
                    } else {
                        orderedEntries.add(i, cacheEntry);
                    }
                    break;
                }
            } else {
                orderedEntries.add(cacheEntry);
                break;
            }
        }
        // The first ten puts after a sweep only count: puts 1–10 see values 0–9. The eleventh sees
        // 10 and triggers evictCollected, which resets the count to 0.
        int i2 = this.size;
        this.size = i2 + 1;
        if (i2 >= 10) {
            evictCollected();
        }
    }

    /**
     * Lists of zero or one entry are removed whole when they are empty or their only bitmap is
     * gone. Longer lists lose their cleared entries in place, and the key is removed once nothing
     * is left.
     */
    public void evictCollected() {
        this.size = 0;
        Iterator cacheIterator = ((LinkedHashMap) this.store).values().iterator();
        while (cacheIterator.hasNext()) {
            ArrayList orderedEntries = (ArrayList) cacheIterator.next();
            if (orderedEntries.size() <= 1) {
                CacheEntry cacheEntry = (CacheEntry) ListUtils2.firstOrNull(orderedEntries);
                if ((cacheEntry != null ? (Bitmap) cacheEntry.reference.get() : null) == null) {
                    cacheIterator.remove();
                }
            } else {
                int entryCount = orderedEntries.size();
                int removedCount = 0;
                for (int i = 0; i < entryCount; i++) {
                    // Shifts the index back by the number of entries already removed; after index
                    // 0 is removed, the entry first seen at 1 sits at 0.
                    int currentIndex = i - removedCount;
                    if (((CacheEntry) orderedEntries.get(currentIndex)).reference.get() == null) {
                        orderedEntries.remove(currentIndex);
                        removedCount++;
                    }
                }
                if (orderedEntries.isEmpty()) {
                    cacheIterator.remove();
                }
            }
        }
    }

    /**
     * Variant 4 builds the weak cache with an empty LinkedHashMap and size 0; any other variant
     * builds an empty sparse map with size 300.
     */
    public AlertDialogBuilder(int i, boolean z) {
        switch (i) {
            case 4:
                this.store = new LinkedHashMap();
                return;
            default:
                this.size = 300;
                SparseMap empty = SparseMaps.EMPTY;
                this.store = new SparseMap();
                return;
        }
    }

    public static void deleteDatabaseFile(String fileName) {
        // Skips the in-memory name, compared case-insensitively, and blank names.
        // SQLiteDatabase.deleteDatabase also removes the database's companion files, and a failure
        // is only logged.
        if (!fileName.equalsIgnoreCase(":memory:") && fileName.trim().length() != 0) {
            Log.w("SupportSQLite", "deleting the database file: ".concat(fileName));
            try {
                SQLiteDatabase.deleteDatabase(new File(fileName));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * Copies the collected parameters onto the new dialog's controller and returns the dialog.
     */
    public AppAlertDialog createDialog() {
        final AppAlertDialog dialog = new AppAlertDialog(((DialogParams) this.store).context, this.size);
        DialogParams params = (DialogParams) this.store;
        final DialogController alert = dialog.controller;
        View view = params.customView;
        // A custom title view takes precedence, so the title and icon are not applied when one is
        // set.
        if (view != null) {
            alert.customTitleView = view;
        } else {
            CharSequence charSequence2 = params.title;
            if (charSequence2 != null) {
                alert.title = charSequence2;
                TextView textView = alert.titleView;
                if (textView != null) {
                    textView.setText(charSequence2);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                alert.icon = drawable;
                ImageView imageView = alert.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE; the icon view is shown only when an icon is supplied.
                    imageView.setVisibility(0);
                    alert.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence negativeButtonText = params.negativeButtonText;
        if (negativeButtonText != null) {
            alert.negativeButtonText = negativeButtonText;
            ButtonClickListener onClickListener = params.negativeButtonListener;
            Message messageClick = null;
            if (onClickListener != null) {
                // The click becomes a handler Message with what = -2 that carries the listener;
                // with no listener, the message stays null.
                messageClick = alert.handler.obtainMessage(-2, onClickListener);
            }
            alert.negativeButtonMessage = messageClick;
        }
        // The list view is inflated from the controller's list layout. The item layout is chosen
        // by single-choice mode, and the checked position and click handling come from the
        // parameters.
        if (params.adapter != null) {
            int itemLayout = alert.listLayout;
            ListView listView = (ListView) params.inflater.inflate(itemLayout, null);
            if (params.isSingleChoice) {
                itemLayout = alert.singleChoiceItemLayout;
            } else {
                itemLayout = alert.listItemLayout;
            }
            ListAdapter listAdapter = params.adapter;
            ListAdapter adapter;
            if (listAdapter != null) {
                adapter = listAdapter;
            } else {
                adapter = new ChoiceListAdapter(params.context, itemLayout, android.R.id.text1, null);
            }
            alert.adapter = adapter;
            alert.checkedItemPosition = params.checkedItem;
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ListItemClickListener(params, alert));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                listView.setChoiceMode(1);
            }
            alert.listView = listView;
        }
        View contentView = params.view;
        if (contentView != null) {
            alert.view = contentView;
            alert.viewSpacingSpecified = false;
        }
        // Every dialog is cancelable, including by an outside touch, and its cancel and dismiss
        // listeners are cleared; a key listener is copied only when one is set.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }
}
