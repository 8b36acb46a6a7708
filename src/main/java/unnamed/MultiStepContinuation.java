/*
 * A coroutine lambda body whose caseId picks one of many unrelated tasks: call signalling,
 * preference rewriting, file and bundle checks, coroutine launches, and checks on an update
 * archive. Kotlin's coroutine machinery calls invoke with a receiver and a continuation. invoke
 * calls create, which copies the three captured arguments into a fresh instance with the same
 * caseId and, for some cases, also stores the receiver in one of those fields. invokeSuspend on
 * that copy then runs the chosen branch to the end in one call, because no branch suspends. Each
 * branch reads firstArg, secondArg and thirdArg in its own way, so their meaning depends on
 * caseId.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.SerializationStrategy;

/**
 * Values 0 to 15 each have their own branch in invoke, create and invokeSuspend, and any other
 * value falls to the default branch. create always builds that default copy with 16.
 */
public final class MultiStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction. The same value must select matching branches in create and
     * invokeSuspend, or the casts in invokeSuspend fail.
     */
    public final int caseId;
    /**
     * Not final because create writes the coroutine receiver here after construction for cases 7
     * and 11, which read it as a CoroutineScope or PreferenceStore.
     */
    public Object firstArg;
    /**
     * Not final because create writes the coroutine receiver here after construction for cases 5,
     * 9, 12, 13 and 14.
     */
    public Object secondArg;
    /**
     * Always set by the constructor and never changed afterwards. Most branches read it through
     * the local obj2.
     */
    public final Object thirdArg;

    /**
     * Arguments are not stored in order: obj goes to firstArg, str to secondArg and obj2 to
     * thirdArg. Cases 3 and 10 rely on this so that the String lands in secondArg.
     */
    public MultiStepContinuation(int i, Continuation continuation, Object obj, Object obj2, String str) {
        super(2, continuation);
        caseId = i;
        firstArg = obj;
        secondArg = str;
        thirdArg = obj2;
    }

    /**
     * Used only for case 7. firstArg stays null until create stores the receiver scope there.
     */
    public MultiStepContinuation(CallHub properties, String prefs, Continuation continuation) {
        super(2, continuation);
        caseId = 7;
        thirdArg = properties;
        secondArg = prefs;
    }

    /**
     * secondArg stays null here, so callers that need the receiver in it (cases 5, 9, 12, 13, 14)
     * must go through create, which assigns it.
     */
    public MultiStepContinuation(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        firstArg = obj;
        thirdArg = obj2;
    }

    /**
     * obj goes to secondArg and obj2 to firstArg, which reverses the usual order. create passes
     * secondArg first for cases 0, 1, 2, 4, 6, 8, 15 and 16, so this swap restores the same fields
     * in the copy.
     */
    public MultiStepContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        caseId = i;
        secondArg = obj;
        firstArg = obj2;
        thirdArg = obj3;
    }

    /**
     * Used only for case 11. firstArg is filled later by create with the PreferenceStore receiver.
     */
    public MultiStepContinuation(String str, Set set, Continuation continuation) {
        super(2, continuation);
        caseId = 11;
        secondArg = str;
        thirdArg = set;
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, leaves
     * invokeSuspend without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch builds a fresh copy through create and resumes it with Unit, so this
        // instance is only a template and its fields are never changed here.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 3:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 5:
                // Cases 5, 7, 9, 10, 14 and 15 pass on the value computed by invokeSuspend, such
                // as a Job, a byte array, a bundle or a version result. The other cases discard it
                // and return Unit.
                return ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 6:
                ((MultiStepContinuation) create((Continuation) obj2, (EventHandler2) obj)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 8:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 10:
                return ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 11:
                ((MultiStepContinuation) create((Continuation) obj2, (PreferenceStore) obj)).invokeSuspend(unit);
                return unit;
            // The receiver is the PreferenceStore that case 12 later reads from secondArg.
            case 12:
                ((MultiStepContinuation) create((Continuation) obj2, (PreferenceStore) obj)).invokeSuspend(unit);
                return unit;
            case 13:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 14:
                return ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 15:
                return ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            default:
                ((MultiStepContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Builds the copy that invokeSuspend runs. The cast on each field must match the type the
        // branch later expects, and field placement follows the constructor chosen.
        Object third = this.thirdArg;
        switch (this.caseId) {
            case 0:
                return new MultiStepContinuation((String) this.secondArg, (ActionCallback) this.firstArg, (CacheMap) third, continuation, 0);
            case 1:
                return new MultiStepContinuation((FlagState) this.secondArg, (MutableState) this.firstArg, (MutableState) third, continuation, 1);
            case 2:
                return new MultiStepContinuation((MutableState) this.secondArg, (DialogNavigator) this.firstArg, (ItemSet) third, continuation, 2);
            case 3: {
                DmCallController controller = (DmCallController) this.firstArg;
                String callId = (String) this.secondArg;
                // Goes through the first constructor so that callId returns to secondArg and the
                // thirdArg String stays in thirdArg.
                return new MultiStepContinuation(3, continuation, controller, (String) third, callId);
            }
            case 4:
                return new MultiStepContinuation((DmCallController) this.secondArg, (SessionEvent) this.firstArg, (NostrEvent2) third, continuation, 4);
            case 5: {
                MultiStepContinuation next = new MultiStepContinuation((EventChannel2) this.firstArg, (EventSource) third, continuation, 5);
                // Stores the receiver scope in secondArg, which case 5 launches its two tasks in.
                next.secondArg = obj;
                return next;
            }
            case 6:
                return new MultiStepContinuation((DownloadTask) this.secondArg, (NostrEvent2) this.firstArg, (List) third, continuation, 6);
            case 7: {
                MultiStepContinuation next = new MultiStepContinuation((CallHub) third, (String) this.secondArg, continuation);
                // Case 7 takes its CoroutineScope from firstArg, so the receiver goes there rather
                // than into secondArg.
                next.firstArg = obj;
                return next;
            }
            case 8:
                return new MultiStepContinuation((MutableState) this.secondArg, (MutableState) this.firstArg, (MutableState) third, continuation, 8);
            case 9: {
                MultiStepContinuation next = new MultiStepContinuation((byte[]) this.firstArg, (ChecksumSpec) third, continuation, 9);
                // Case 9 reads its scope from secondArg.
                next.secondArg = obj;
                return next;
            }
            case 10: {
                ProfileSearch search = (ProfileSearch) this.firstArg;
                String pubkey = (String) this.secondArg;
                // Same routing as case 3: the pubkey String returns to secondArg through the first
                // constructor.
                return new MultiStepContinuation(10, continuation, search, (NostrEvent2) third, pubkey);
            }
            case 11: {
                MultiStepContinuation next = new MultiStepContinuation((String) this.secondArg, (Set) third, continuation);
                // The PreferenceStore receiver is placed in firstArg, where case 11 reads it.
                next.firstArg = obj;
                return next;
            }
            case 12: {
                MultiStepContinuation next = new MultiStepContinuation((List) this.firstArg, (AppSettings) third, continuation, 12);
                // The receiver goes to secondArg, where case 12 reads it as a PreferenceStore.
                next.secondArg = obj;
                return next;
            }
            case 13: {
                MultiStepContinuation next = new MultiStepContinuation((StreamHolder) this.firstArg, (EventChannel2) third, continuation, 13);
                next.secondArg = obj;
                return next;
            }
            case 14: {
                MultiStepContinuation next = new MultiStepContinuation((Manager) this.firstArg, (EventChannel2) third, continuation, 14);
                next.secondArg = obj;
                return next;
            }
            case 15:
                return new MultiStepContinuation((ApkInfo) this.secondArg, (UpdateChecker2) this.firstArg, (ArchiveFile) third, continuation, 15);
            default:
                // Any caseId without its own branch is rebuilt as 16, so the default branch runs
                // again on the copy.
                return new MultiStepContinuation((VoiceController) this.secondArg, (VoiceCall) this.firstArg, (VoiceCall) third, continuation, 16);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first passes the resume value to AppUtilKt.throwIfFailed. Any Throwable from
        // a branch is rethrown unchanged by the outer catch.
        try {
            int i = this.caseId;
            // Used only by case 12 as its loop index.
            int index = 0;
            // Cases 7 and 9 return this, so it stays null when a check fails. Case 10 reuses it
            // for its write result.
            Object result = null;
            Object obj2 = this.thirdArg;
            // Declared as Object because case 10 may overwrite it with its write result.
            Object unit = Unit.INSTANCE;
            switch (i) {
                case 0: {
                    AppUtilKt.throwIfFailed(obj);
                    String str2 = (String) this.secondArg;
                    // A null key skips both the cache removal and the callback, so the callback
                    // runs only after an entry was removed for a real key.
                    if (str2 != null) {
                        CacheUtil.remove((CacheMap) obj2, str2);
                        ((ActionCallback) this.firstArg).run();
                    }
                    return unit;
                }
                case 1:
                    AppUtilKt.throwIfFailed(obj);
                    // Copies the list size into thirdArg only while the flag is false. For
                    // example, a list of 3 items with the flag unset stores 3.
                    if (!((Boolean) ((FlagState) this.secondArg).getValue()).booleanValue()) {
                        ((MutableState) obj2).setValue(Integer.valueOf(((List) ((MutableState) this.firstArg).getValue()).size()));
                    }
                    return unit;
                case 2: {
                    AppUtilKt.throwIfFailed(obj);
                    // Walks the set held in secondArg and pops each entry that appears neither in
                    // the navigator's current back stack entries nor in itemSet.
                    Iterable entries = (Iterable) (Set) ((MutableState) this.secondArg).getValue();
                    Navigator navigator = (DialogNavigator) this.firstArg;
                    ItemSet itemSet = (ItemSet) obj2;
                    for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                        if (!((List) navigator.getBackStack().state.entries.getValue()).contains(entry) && !itemSet.contains(entry)) {
                            navigator.getBackStack().pop(entry);
                        }
                    }
                    return unit;
                }
                case 3: {
                    String callId = (String) this.secondArg;
                    AppUtilKt.throwIfFailed(obj);
                    DmCallController dmCallController = (DmCallController) this.firstArg;
                    CallRecord callRecord = dmCallController.currentCall;
                    // With no current call, callState is null, both instanceof tests fail and
                    // nothing is sent.
                    CallState callState = callRecord != null ? callRecord.state : null;
                    String peerKey = null;
                    // An IceDescription state matches on callId alone. A connected state must also
                    // be P2P, so a call routed another way is left alone.
                    if (callState instanceof IceDescription) {
                        IceDescription iceDescription = (IceDescription) callState;
                        String str2 = iceDescription.peerKey;
                        if (iceDescription.callId.equals(callId)) {
                            peerKey = str2;
                        }
                    } else if (callState instanceof ConnectedCallState) {
                        ConnectedCallState connectedCallState = (ConnectedCallState) callState;
                        String str2 = connectedCallState.peerKey;
                        if (ListUtils2Helper.objectsEqual(connectedCallState.callId, callId) && connectedCallState.connectionType == ConnectionType.P2P) {
                            peerKey = str2;
                        }
                    }
                    if (peerKey != null) {
                        // The hangup carries the call id from secondArg, the peer key found above
                        // and the string from thirdArg. The other arguments are passed to
                        // SessionEvent unchanged.
                        dmCallController.sendSignalMessage(new SessionEvent(HangupReason.ICE, (String) this.secondArg, peerKey, (String) obj2, null, null, 112));
                    }
                    return unit;
                }
                case 4: {
                    AppUtilKt.throwIfFailed(obj);
                    DmCallController dmCallController2 = (DmCallController) this.secondArg;
                    SessionEvent sessionEvent = (SessionEvent) this.firstArg;
                    NostrEvent2 nostrEvent2 = (NostrEvent2) obj2;
                    // The earlier ring job is cancelled before a new one is launched and stored,
                    // so the controller keeps a handle on only the newest one.
                    Job job = dmCallController2.ringJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    dmCallController2.ringJob = CryptoCborUtils.launchAsyncDefault(dmCallController2.scope, null, null, new CoroutineLambda(dmCallController2, sessionEvent, nostrEvent2, 19), 3);
                    return unit;
                }
                case 5: {
                    AppUtilKt.throwIfFailed(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                    EventChannel2 channel = (EventChannel2) this.firstArg;
                    EventSource eventSource = (EventSource) obj2;
                    // Both SyncTasks start UNDISPATCHED, so each runs in the caller's thread up to
                    // its first suspension before this branch returns the second Job.
                    CryptoCborUtils.launchAsyncDefault(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SyncTask(channel, eventSource, null, 1), 1);
                    return CryptoCborUtils.launchAsyncDefault(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SyncTask(channel, eventSource, null, 2), 1);
                }
                case 6:
                    AppUtilKt.throwIfFailed(obj);
                    // Hands the event and list from this lambda to the relay pool of the download
                    // task.
                    RelayPool.storeEvent(((DownloadTask) this.secondArg).relayPool, (NostrEvent2) this.firstArg, (List) obj2, 2);
                    return unit;
                case 7: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.firstArg;
                    AppUtilKt.throwIfFailed(obj);
                    CallHub callHub = (CallHub) obj2;
                    String expectedHash = (String) this.secondArg;
                    // The bundle file is located from the expected hash. When it is missing or its
                    // metadata reports no file, the branch returns null without reading.
                    Path2 path = callHub.getBundleFile(expectedHash);
                    FileSystem fileSystem = (FileSystem) callHub.secondary;
                    FileEntry metadata = fileSystem.metadataOrNull(path);
                    if (metadata != null && metadata.exists) {
                        Object read;
                        try {
                            // Reads the whole file into one byte array. The buffer is closed on
                            // both paths, and a close failure after a read error is attached as
                            // suppressed.
                            RealBufferedSource buffer = Okio.buffer(fileSystem.source(path));
                            Throwable th;
                            readBlock: {
                                try {
                                    Buffer sourceBuffer = buffer.bufferField;
                                    sourceBuffer.writeAll(buffer.source);
                                    read = sourceBuffer.readByteArray(sourceBuffer.size);
                                } catch (Throwable th2) {
                                    try {
                                        buffer.close();
                                    } catch (Throwable th3) {
                                        AppUtils.addSuppressedCompat(th2, th3);
                                    }
                                    th = th2;
                                    read = null;
                                    break readBlock;
                                }
                                try {
                                    buffer.close();
                                    th = null;
                                } catch (Throwable th2) {
                                    th = th2;
                                }
                            }
                            // A close failure after a good read still counts as a failure and is
                            // rethrown into the outer catch.
                            if (th != null) {
                                throw th;
                            }
                        } catch (Throwable th4) {
                            // Any read or close failure becomes a Result.Failure, which the next
                            // line turns into null, so I/O errors end with a null result rather
                            // than an exception.
                            read = new Result.Failure(th4);
                        }
                        byte[] bytes = (byte[]) (read instanceof Result.Failure ? null : read);
                        if (bytes != null) {
                            // The bytes pass through ByteUtils.concat as a one-element array, and
                            // that result is what gets hex-encoded and compared.
                            byte[] digest = ByteUtils.concat(new byte[][]{bytes});
                            // Two hex characters per byte, so the builder is sized exactly.
                            StringBuilder builder = new StringBuilder(digest.length * 2);
                            int length = digest.length;
                            byte b;
                            // hex-encode: the high nibble here, the helper appends the low nibble and returns the next index
                            for (int i2 = 0; i2 < length; i2 = HexUtils.appendHexDigit("0123456789abcdef", b & 0xf, builder, i2, 1)) {
                                b = digest[i2];
                                builder.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                            }
                            String encoded = builder.toString();
                            // The comparison is exact against the lowercased expected hash, and
                            // the encoder emits lowercase. For example, an expected value of
                            // "AB12" matches output "ab12".
                            String lowercase = expectedHash.toLowerCase(Locale.ROOT);
                            if (encoded.equals(lowercase)) {
                                // Bytes are returned only on a match, so a caller sees null for a
                                // missing file, a read failure or a mismatch alike.
                                result = bytes;
                            }
                        }
                    }
                    return result;
                }
                case 8:
                    AppUtilKt.throwIfFailed(obj);
                    // Fires only while the count is positive and the flag is false. Setting the
                    // flag to true stops it from firing again until something else clears the
                    // flag.
                    if (((Number) ((MutableState) this.secondArg).getValue()).intValue() > 0 && !((Boolean) ((MutableState) this.firstArg).getValue()).booleanValue()) {
                        ((MutableState) this.firstArg).setValue(Boolean.TRUE);
                        ((MutableState) obj2).setValue(EmptyValues.INSTANCE);
                    }
                    return unit;
                case 9: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.secondArg;
                    AppUtilKt.throwIfFailed(obj);
                    // Wraps the single byte array so it can go through the same concat and hex
                    // path as case 7.
                    byte[][] parts = new byte[1][];
                    byte[] bytes2 = parts[0] = (byte[]) this.firstArg;
                    byte[] digest2 = ByteUtils.concat(parts);
                    StringBuilder builder2 = new StringBuilder(digest2.length * 2);
                    int length2 = digest2.length;
                    byte b2;
                    // Same loop as case 7: the high nibble is appended here and
                    // HexUtils.appendHexDigit appends the low nibble and returns the next index.
                    for (int i2 = 0; i2 < length2; i2 = HexUtils.appendHexDigit("0123456789abcdef", b2 & 0xf, builder2, i2, 1)) {
                        b2 = digest2[i2];
                        builder2.append("0123456789abcdef".charAt((b2 & 0xff) >>> 4));
                    }
                    // Compares case-insensitively against the expected checksum, so an uppercase
                    // spec still matches this lowercase output.
                    if (builder2.toString().equalsIgnoreCase(((ChecksumSpec) obj2).expected)) {
                        Object bundle;
                        try {
                            // The bundle is read only when the checksum matches. A parse failure
                            // becomes Result.Failure and leaves result null.
                            bundle = AppBundleReader.readBundle(bytes2);
                        } catch (Throwable th) {
                            bundle = new Result.Failure(th);
                        }
                        if (!(bundle instanceof Result.Failure)) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 10: {
                    ProfileSearch profileSearch = (ProfileSearch) this.firstArg;
                    AppUtilKt.throwIfFailed(obj);
                    Throwable failure = null;
                    try {
                        FileStore fileSystem2 = profileSearch.fileSystem;
                        FilePath pathFor = ProfileSearch.pathFor(profileSearch, (String) this.secondArg);
                        NostrEvent2 nostrEvent22 = (NostrEvent2) obj2;
                        // Opens a buffered sink on the file for this pubkey and writes the event
                        // as JSON through the ProfileSearch Json instance.
                        RealBufferedSink buffer2 = Okio.buffer(h75.of(fileSystem2.sink(pathFor)));
                        writeBlock: {
                            try {
                                Json json = profileSearch.json;
                                buffer2.writeUtf8(json.encodeToString((SerializationStrategy) NostrEvent2.Companion.serializer(), nostrEvent22));
                            } catch (Throwable th6) {
                                failure = th6;
                                try {
                                    buffer2.close();
                                    break writeBlock;
                                } catch (Throwable th7) {
                                    AppUtils.addSuppressedCompat(failure, th7);
                                    break writeBlock;
                                }
                            }
                            try {
                                buffer2.close();
                            } catch (Throwable th6) {
                                failure = th6;
                                result = failure;
                            }
                            result = buffer2;
                        }
                        if (failure != null) {
                            throw failure;
                        }
                        unit = result;
                    } catch (Exception unused) {
                    }
                    return unit;
                }
                case 11: {
                    PreferenceStore preferenceStore = (PreferenceStore) this.firstArg;
                    AppUtilKt.throwIfFailed(obj);
                    PreferenceKey preferenceKey = Keys.relaysKey;
                    // The relays preference holds the stored text, and JsonObjectParser.parse
                    // turns it into a map from key to an iterable of values.
                    String str5 = (String) preferenceStore.get(preferenceKey);
                    String str6 = (String) this.secondArg;
                    Set urls = (Set) obj2;
                    LinkedHashMap parse = JsonObjectParser.parse(str5);
                    Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(parse.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) parse.entrySet()) {
                        Object key = entry.getKey();
                        Iterable iterable2 = (Iterable) entry.getValue();
                        LinkedHashSet copy;
                        // Each value is copied into a new LinkedHashSet, so the parsed collections
                        // are never changed and insertion order is kept.
                        if (iterable2 instanceof Collection) {
                            copy = new LinkedHashSet((Collection) iterable2);
                        } else {
                            copy = new LinkedHashSet();
                            CollectionsKt2.addAllTo(iterable2, copy);
                        }
                        linkedHashMap.put(key, copy);
                    }
                    LinkedHashMap mutableMap = new LinkedHashMap(linkedHashMap);
                    // The key from secondArg is lowercased before lookup, so "AB..." and "ab..."
                    // share one set. A missing key gets a new empty set.
                    String lowercase2 = str6.toLowerCase(Locale.ROOT);
                    Object obj4 = mutableMap.get(lowercase2);
                    if (obj4 == null) {
                        obj4 = new LinkedHashSet();
                        mutableMap.put(lowercase2, obj4);
                    }
                    Collection target = (Collection) obj4;
                    Iterable iterable3 = (Iterable) urls;
                    ArrayList arrayList7 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable3, 10));
                    // Lowercases every string from thirdArg into a new list before filtering.
                    for (String str7 : (Iterable<String>) iterable3) {
                        StringCase.addLowercase(str7, Locale.ROOT, arrayList7);
                    }
                    // keep only 64-character lowercase hex values
                    ArrayList arrayList8 = new ArrayList();
                    int size = arrayList7.size();
                    int i3 = 0;
                    candidates: while (i3 < size) {
                        Object obj5 = arrayList7.get(i3);
                        i3++;
                        String str8 = (String) obj5;
                        if (str8.length() == 64) {
                            for (int i4 = 0; i4 < str8.length(); i4++) {
                                char charAt = str8.charAt(i4);
                                // A character passes only if it lies in '0'..'9' (':' follows '9')
                                // or 'a'..'f' ('g' follows 'f'). For example "ab12" passes each
                                // check, while an uppercase letter fails, but all input was
                                // lowercased above.
                                if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                                    continue candidates;
                                }
                            }
                            arrayList8.add(obj5);
                        }
                    }
                    // Only values 64 characters long made of 0-9 and a-f are added. A value like
                    // "abc" is dropped by the length check.
                    CollectionsKt.addAll(target, arrayList8);
                    Iterable iterable4 = (Iterable) mutableMap.entrySet();
                    ArrayList arrayList9 = new ArrayList();
                    keys: for (Object obj6 : iterable4) {
                        String lowerKey = ((String) ((Map.Entry) obj6).getKey()).toLowerCase(Locale.ROOT);
                        // Entries whose lowercased key is not 64 hex characters are dropped from
                        // the output, including the secondArg key if it fails this test.
                        if (lowerKey.length() == 64) {
                            for (int i4 = 0; i4 < lowerKey.length(); i4++) {
                                char charAt = lowerKey.charAt(i4);
                                if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                                    continue keys;
                                }
                            }
                            arrayList9.add(obj6);
                        }
                    }
                    ArrayList arrayList10 = new ArrayList();
                    int size1 = arrayList9.size();
                    int i4 = 0;
                    while (i4 < size1) {
                        Object obj7 = arrayList9.get(i4);
                        i4++;
                        Map.Entry entry2 = (Map.Entry) obj7;
                        String str9 = (String) entry2.getKey();
                        Iterable iterable6 = (Iterable) (Set) entry2.getValue();
                        ArrayList arrayList11 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable6, 10));
                        for (String str10 : (Iterable<String>) iterable6) {
                            StringCase.addLowercase(str10, Locale.ROOT, arrayList11);
                        }
                        ArrayList arrayList12 = new ArrayList();
                        int size2 = arrayList11.size();
                        int i6 = 0;
                        values: while (i6 < size2) {
                            Object obj8 = arrayList11.get(i6);
                            i6++;
                            String str11 = (String) obj8;
                            // Stored values get the same length and hex test as new ones, so bad
                            // entries already in the preference are removed on rewrite.
                            if (str11.length() == 64) {
                                for (int i7 = 0; i7 < str11.length(); i7++) {
                                    char charAt = str11.charAt(i7);
                                    if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                                        continue values;
                                    }
                                }
                                arrayList12.add(obj8);
                            }
                        }
                        ArrayList arrayList13 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList12, 10));
                        int size3 = arrayList12.size();
                        int i8 = 0;
                        while (i8 < size3) {
                            Object obj9 = arrayList12.get(i8);
                            i8++;
                            String str12 = (String) obj9;
                            String lowercase5 = str9.toLowerCase(Locale.ROOT);
                            // Each kept pair becomes one line "key value", with a single space and
                            // the key lowercased. For example, key K and values v1 and v2 give "k
                            // v1" and "k v2".
                            arrayList13.add(lowercase5 + " " + str12);
                        }
                        CollectionsKt.addAll(arrayList10, arrayList13);
                    }
                    // Duplicates are removed and the result is joined with newlines to form the
                    // new preference text.
                    String joinToString$default = CollectionsKt2.joinToString$default(CollectionsKt2.distinct(CollectionsKt2.flatten(arrayList10)), "\n", null, null, null, 62);
                    // Writes only when the text differs from what was read, which avoids a store
                    // update when nothing changed.
                    if (!joinToString$default.equals(str5)) {
                        preferenceStore.put(preferenceKey, joinToString$default);
                    }
                    return unit;
                }
                case 12: {
                    PreferenceKey preferenceKey2 = Keys.pathsKey;
                    PreferenceStore preferenceStore2 = (PreferenceStore) this.secondArg;
                    AppUtilKt.throwIfFailed(obj);
                    Iterable iterable7 = (List) this.firstArg;
                    ArrayList arrayList14 = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable7, 10));
                    for (String path : (Iterable<String>) iterable7) {
                        // Each path has spaces trimmed and then leading and trailing slashes
                        // removed. For example " /music/ " becomes "music", and "/" becomes empty.
                        arrayList14.add(StringsKt.trim(StringsKt.trimSpaces(path).toString(), '/'));
                    }
                    ArrayList arrayList15 = new ArrayList();
                    int size = arrayList14.size();
                    while (index < size) {
                        Object obj8 = arrayList14.get(index);
                        index++;
                        // Paths that are empty after trimming are dropped.
                        if (((String) obj8).length() > 0) {
                            arrayList15.add(obj8);
                        }
                    }
                    // The key is removed when no paths remain or when they equal the configured
                    // defaults, so the store keeps only a non-default list.
                    if (!arrayList15.isEmpty() && !arrayList15.equals(((AppSettings) obj2).config.defaultPaths)) {
                        preferenceStore2.put(preferenceKey2, CollectionsKt2.joinToString$default(arrayList15, "\n", null, null, null, 62));
                    } else {
                        preferenceStore2.remove(preferenceKey2);
                    }
                    return unit;
                }
                case 13: {
                    AppUtilKt.throwIfFailed(obj);
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.secondArg;
                    StreamHolder streamHolder = (StreamHolder) this.firstArg;
                    Manager manager = streamHolder.manager;
                    EventChannel2 eventChannel2 = (EventChannel2) obj2;
                    // One Options2 instance is shared by the media fetcher and the suspend action
                    // launched below.
                    Options2 options2 = new Options2(20, manager, streamHolder);
                    // All three tasks start UNDISPATCHED in the receiver scope, so each runs up to
                    // its first suspension before the next one is launched.
                    CryptoCborUtils.launchAsyncDefault(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new SyncTask(manager, eventChannel2, null, 0), 1);
                    CryptoCborUtils.launchAsyncDefault(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new MediaFetcher(streamHolder, manager, eventChannel2, options2, null), 1);
                    CryptoCborUtils.launchAsyncDefault(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new SuspendAction(manager, eventChannel2, options2, null, 10), 1);
                    return unit;
                }
                case 14: {
                    AppUtilKt.throwIfFailed(obj);
                    CoroutineScope coroutineScope5 = (CoroutineScope) this.secondArg;
                    Manager manager2 = (Manager) this.firstArg;
                    EventChannel2 eventChannel22 = (EventChannel2) obj2;
                    CryptoCborUtils.launchAsyncDefault(coroutineScope5, null, CoroutineStart.UNDISPATCHED, new SyncTask(manager2, eventChannel22, null, 1), 1);
                    CryptoCborUtils.launchAsyncDefault(coroutineScope5, null, CoroutineStart.UNDISPATCHED, new SyncTask(manager2, eventChannel22, null, 2), 1);
                    // Launches three sync tasks in the receiver scope and returns the Job of the
                    // last one only.
                    return CryptoCborUtils.launchAsyncDefault(coroutineScope5, null, CoroutineStart.UNDISPATCHED, new SyncTask(eventChannel22, manager2, null), 1);
                }
                case 15: {
                    AppUtilKt.throwIfFailed(obj);
                    ApkInfo apkInfo = (ApkInfo) this.secondArg;
                    UpdateChecker2 checker = (UpdateChecker2) this.firstArg;
                    PackageHelper packageHelper = checker.packageHelper;
                    File file = ((ArchiveFile) obj2).file;
                    PackageManager packageManager = packageHelper.context.getPackageManager();
                    Object packageArchiveInfo;
                    try {
                        // Android 28 and later take the signing-certificates flag. Older versions
                        // take the legacy signatures flag, which is 64 in PackageManager.
                        if (Build.VERSION.SDK_INT >= 28) {
                            packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 134217728);
                        } else {
                            packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 64);
                        }
                    } catch (Throwable th) {
                        // A thrown error while parsing the archive is turned into a failure and
                        // treated like an unreadable archive.
                        packageArchiveInfo = new Result.Failure(th);
                    }
                    PackageInfo info = (PackageInfo) (packageArchiveInfo instanceof Result.Failure ? null : packageArchiveInfo);
                    PackageSummary packageSummary = null;
                    if (info != null) {
                        String packageName = info.packageName;
                        // Summarises the archive as package name, long version code, version name
                        // and signature set, for comparison with the installed app.
                        long versionCode = VersionUtils.longVersionCode(info);
                        String versionName = info.versionName;
                        Set signatures = PackageHelper.signaturesOf(info);
                        packageSummary = new PackageSummary(packageName, versionCode, versionName, signatures);
                    }
                    // The installed app's version code, package name and signatures are compared
                    // against the archive below.
                    AppVersionInfo currentVersion = checker.packageHelper.currentVersion();
                    List defaultRelays = DefaultRelays.DEFAULT_RELAYS;
                    long j = apkInfo.versionCode;
                    long j2 = currentVersion.versionCode;
                    String str13 = currentVersion.packageName;
                    Set set = currentVersion.signatures;
                    if (packageSummary != null) {
                        String str14 = packageSummary.packageName;
                        Set set2 = packageSummary.signatures;
                        // A null archive package name falls through to the invalid-archive
                        // message, the same as an unparsable file.
                        if (str14 != null) {
                            // The archive, the installed app and the advertised ApkInfo must all
                            // name the same fixed package. Otherwise the result is a
                            // package-mismatch message naming the archive and installed packages.
                            if (str14.equals("dev.ixvedex.app") && str14.equals(str13) && apkInfo.packageName.equals("dev.ixvedex.app")) {
                                long j3 = packageSummary.versionCode;
                                // The archive must be strictly newer. For example, archive 42
                                // against installed 42 gives the not-newer message with both
                                // numbers.
                                if (j3 <= j2) {
                                    String message = ChatStrings.versionNotNewer.format(j3, j2);
                                    return new VersionResult(message);
                                }
                                // The archive version must equal the advertised version code. For
                                // example, advertised 43 with archive 44 is rejected as a
                                // mismatch.
                                if (j3 != j) {
                                    String message = ChatStrings.versionMismatch.format(j3, j);
                                    return new VersionResult(message);
                                }
                                // Empty signature sets are rejected before comparing, so two
                                // unsigned packages never count as matching.
                                if (set2.isEmpty()) {
                                    String message = ChatStrings.apkUnsigned.format();
                                    return new VersionResult(message);
                                }
                                if (set.isEmpty()) {
                                    String message = ChatStrings.installedUnsigned.format();
                                    return new VersionResult(message);
                                }
                                // The signer sets must be equal. The message shows the last 16
                                // characters of the first signature from each set.
                                if (!set2.equals(set)) {
                                    String message = ChatStrings.signatureMismatch.format(StringsKt.takeLast(16, (String) CollectionsKt2.first((Iterable) set2)),
                                            StringsKt.takeLast(16, (String) CollectionsKt2.first((Iterable) set)));
                                    return new VersionResult(message);
                                }
                                // accept only if one of the APK's signers is a trusted signer
                                Iterable apkSigners = (Iterable) set2;
                                trusted: {
                                    // An empty collection skips the loop and goes straight to the
                                    // untrusted-signer result.
                                    if (!(apkSigners instanceof Collection) || !((Collection) apkSigners).isEmpty()) {
                                        Iterator iterator = apkSigners.iterator();
                                        String signer;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break trusted;
                                            }
                                            signer = (String) iterator.next();
                                        } while (!apkInfo.signers.contains(signer));
                                        return VersionOk.INSTANCE;
                                    }
                                }
                                String message = ChatStrings.untrustedSigner.format();
                                return new VersionResult(message);
                            }
                            String message = ChatStrings.packageMismatch.format(str14, str13);
                            return new VersionResult(message);
                        }
                    }
                    // Reached when the archive could not be parsed or has no package name.
                    String message = ChatStrings.invalidApk.format();
                    return new VersionResult(message);
                }
                default: {
                    AppUtilKt.throwIfFailed(obj);
                    VoiceController voiceController = (VoiceController) this.secondArg;
                    // Compares by reference and replaces the token only if it is still the
                    // VoiceCall captured in firstArg, so a token that has since changed is left as
                    // it is.
                    if (voiceController.startToken == (VoiceCall) this.firstArg) {
                        voiceController.startToken = (VoiceCall) obj2;
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
