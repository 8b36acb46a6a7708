/*
 * Collects static helpers used across the app: Ed25519 key derivation and scalar reduction built
 * on SHA-512, a definite-length CBOR encoder that writes into a CborBuffer, coroutine entry points
 * that build a context and then launch, block on or switch to a coroutine, Compose UI functions
 * driven by a Composer, and small checks for indices, function arity, hex digits and database
 * columns. Key creation runs generateKeyPair or publicKeyFromPrivate into derivePublicKey, which
 * hashes and clamps the seed through clampScalar and sha512 and then multiplies the base point.
 * sha512 reuses the digest it gets from DigestHolder.LOCAL and resets it on every call. The
 * Compose functions keep their state in the Composer's remembered slots and must read and update
 * those slots in the same order on every pass. Every static field is final and is assigned once in
 * the static initializer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.IxvedexApp;
import dev.ixvedex.app.ui.call.CallActivity;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Declared abstract and holding only static members, so nothing creates an instance of it and
 * every helper is called through the class name.
 */
public abstract class CryptoCborUtils {

    /**
     * Assigned in the static block next to pairKeySpecCc and pairKeySpecEe, where it is built from
     * IntHolderH(2) like its neighbours.
     */
    public static final Config3 pairKeySpecDd;

    // Ed25519 group order L, little-endian, one byte per limb
    public static final long[] CURVE_ORDER_BYTES = {
            0xED, 0xD3, 0xF5, 0x5C,
            0x1A, 0x63, 0x12, 0x58,
            0xD6, 0x9C, 0xF7, 0xA2,
            0xDE, 0xF9, 0xDE, 0x14,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x10
    };

    /**
     * Each Config3 below pairs an int with a value holder and the flag false. Only the holder
     * class and its number differ between them, and the static block assigns each one exactly
     * once.
     */
    public static final Config3 zeroKeySpec;
    public static final Config3 randomKeySpec;
    public static final Config3 rangeKeySpecD;
    public static final Config3 rangeKeySpecE;
    public static final Config3 rangeKeySpecF;
    public static final Config3 blockKeySpecG;
    public static final Config3 blockKeySpecH;
    public static final Config3 blockKeySpecI;
    public static final Config3 blockKeySpecJ;
    public static final Config3 blockKeySpecK;
    public static final Config3 blockKeySpecL;
    public static final Config3 blockKeySpecM;
    public static final Config3 blockKeySpecN;
    public static final Config3 blockKeySpecO;
    public static final Config3 blockKeySpecP;
    public static final Config3 blockKeySpecQ;
    public static final Config3 blockKeySpecR;
    public static final Config3 streamKeySpecS;
    public static final Config3 streamKeySpecT;
    public static final Config3 streamKeySpecU;
    public static final Config3 streamKeySpecV;
    public static final Config3 streamKeySpecW;
    public static final Config3 pairKeySpecX;
    public static final Config3 pairKeySpecY;
    public static final Config3 pairKeySpecZ;
    public static final Config3 pairKeySpecAa;
    public static final Config3 pairKeySpecBb;
    public static final Config3 pairKeySpecCc;

    public static final Config3 pairKeySpecEe;
    public static final Config3 pairKeySpecFf;
    public static final Config3 pairKeySpecGg;
    public static final Config3 pairKeySpecHh;
    public static final Config3 pairKeySpecIi;
    public static final Config3 pairKeySpecJj;
    public static final Config3 pairKeySpecKk;
    public static final Config3 pairKeySpecLl;
    public static final Config3 pairKeySpecMm;
    public static final Config3 pairKeySpecNn;
    public static final Config3 extraKeySpecO;
    public static final Config3 extraKeySpecP;
    public static final Config3 extraKeySpecQ;
    public static final Config3 extraKeySpecR;
    public static final Config3 extraKeySpecS;

    // Reduces a 64-limb value modulo the Ed25519 group order into 32 bytes.
    public static byte[] reduceScalar(long[] scalarLongs) {
        // Each of the 64 limbs stands for one byte position, so limb i is worth 2^(8i). Limbs may
        // go negative during the folding below.
        int i, j;
        long carry;
        // Folds limbs 63 down to 32 into lower limbs. L is 2^252 plus a 16-byte constant c, so
        // 2^256 = 16 * 2^252 ≡ -16c (mod L). That lets x[i] * 2^(8i) be replaced by -16 * x[i] *
        // c, placed at limb i-32.
        for (i = 63; i >= 32; --i) {
            carry = 0;
            int jEnd = i - 12;
            // The inner loop covers 20 limbs starting at i-32: the 16 nonzero low bytes of L, plus
            // four zero bytes that leave room for the carry to settle.
            for (j = i - 32; j < jEnd; ++j) {
                scalarLongs[j] += carry - 16 * scalarLongs[i] * CURVE_ORDER_BYTES[j - (i - 32)];
                // Adding 128 before the arithmetic shift rounds the carry to nearest, which keeps
                // each limb near -128..127 so the next products stay well inside a long. The shift
                // also handles negative limbs correctly.
                carry = (scalarLongs[j] + 128) >> 8;
                scalarLongs[j] -= carry << 8;
            }
            // When the loop ends, j equals i-12, so the last carry lands in the first limb past
            // the touched ones. Limb i is then cleared because its whole value has been moved
            // down.
            scalarLongs[j] += carry;
            scalarLongs[i] = 0;
        }
        // This second pass removes the part at or above 2^252 held in limb 31. (x[31] >> 4) is
        // that multiple of 2^252, and it is subtracted as the same multiple of L over all 32
        // bytes. Since byte 31 of L is 0x10, this takes 16 * (x[31] >> 4) out of limb 31 itself.
        carry = 0;
        for (i = 0; i < 32; ++i) {
            scalarLongs[i] += carry - (scalarLongs[31] >> 4) * CURVE_ORDER_BYTES[i];
            // Here carries use a plain floor shift and limbs are masked to 0..255, so every limb
            // below 32 ends up as a true byte.
            carry = scalarLongs[i] >> 8;
            scalarLongs[i] &= 255;
        }
        // The carry left over from limb 31 is a multiple of 2^256, and it is corrected by
        // subtracting carry times L. The limbs can fall outside 0..255 again, which is why the
        // pass below normalizes once more.
        for (i = 0; i < 32; ++i) scalarLongs[i] -= carry * CURVE_ORDER_BYTES[i];
        byte[] reducedBytes = new byte[32];
        // At i = 31 this writes scalarLongs[32], so the input needs at least 33 limbs; reduceBytes
        // supplies 64.
        for (i = 0; i < 32; ++i) {
            scalarLongs[i + 1] += scalarLongs[i] >> 8;
            reducedBytes[i] = (byte) (scalarLongs[i] & 255);
        }
        // Zeroes the caller's whole limb array, including the upper half, so the caller must not
        // reuse scalarLongs after the call.
        Arrays.fill(scalarLongs, 0, scalarLongs.length, 0);
        return reducedBytes;
    }

    /**
     * Each ParamSpec holds three ints set in the static block. The third argument counts 0 to 4
     * from roundSpecU to roundSpecY.
     */
    public static final ParamSpec roundSpecU;
    public static final ParamSpec roundSpecV;
    public static final ParamSpec roundSpecW;
    public static final ParamSpec roundSpecX;
    public static final ParamSpec roundSpecY;

    /**
     * Preference keys named by the strings passed to them in the static block. There are two
     * cleanup timestamps and two notice flags.
     */
    public static final PrefKey legacyCleanupFirstOkMs;
    public static final PrefKey legacyCleanupLastRunMs;
    public static final PrefKey legacyNoticePending;
    public static final PrefKey legacyNoticeDone;

    /**
     * Shared zero-length arrays, so callers can return an empty result without allocating a new
     * array each time.
     */
    public static final KSerializer[] emptyTagArray;
    public static final StackTraceElement[] emptyStackTrace;

    public static final SqlQuery STATE_NONE;
    public static final SqlQuery STATE_PENDING;
    public static final CommonHelper EMPTY_MARKER;

    static {
        // The Config3 objects assigned to this local are built and then dropped. Only whatever
        // their constructors do at creation remains from them.
        Config3 ignored = null;
        zeroKeySpec = new Config3(-972987002, new ConfigValue((byte) 0, 12), false);
        randomKeySpec = new Config3(-902136088, new IntHolderA(2), false);
        ignored = new Config3(-347552710, new IntHolderA(3), false);
        ignored = new Config3(-1147968221, new IntHolderA(4), false);
        ignored = new Config3(-2100912664, new ConfigValue((byte) 0, 13), false);
        ignored = new Config3(-1151053167, new ConfigValue((byte) 0, 14), false);
        ignored = new Config3(1032746581, new IntHolderA(5), false);
        ignored = new Config3(-1085895490, new ConfigValue((byte) 0, 15), false);

        rangeKeySpecD = new Config3(1000850348, new IntHolderB(11), false);
        rangeKeySpecE = new Config3(1410255491, new IntHolderC(14), false);
        rangeKeySpecF = new Config3(-1702142713, new IntHolderC(15), false);

        blockKeySpecG = new Config3(970802819, new IntHolderD(11), false);
        blockKeySpecH = new Config3(1939642528, new IntHolderD(14), false);
        blockKeySpecI = new Config3(839890979, new IntHolderD(15), false);
        blockKeySpecJ = new Config3(-591100201, new IntHolderD(16), false);
        blockKeySpecK = new Config3(-890383974, new IntHolderD(17), false);
        blockKeySpecL = new Config3(1486345560, new IntHolderD(18), false);
        blockKeySpecM = new Config3(1187061787, new IntHolderD(19), false);
        blockKeySpecN = new Config3(-731175975, new IntHolderD(20), false);
        blockKeySpecO = new Config3(-1030459748, new IntHolderD(21), false);
        blockKeySpecP = new Config3(-1515415350, new IntHolderD(12), false);
        blockKeySpecQ = new Config3(1281098098, new IntHolderD(13), false);
        blockKeySpecR = new Config3(-1192947256, new IntHolderE(4), false);

        streamKeySpecS = new Config3(2110746606, new IntHolderF(23), false);
        streamKeySpecT = new Config3(-1689231538, new IntHolderF(24), false);
        streamKeySpecU = new Config3(1223354117, new IntHolderF(25), false);
        streamKeySpecV = new Config3(1685321010, new IntHolderE(26), false);
        streamKeySpecW = new Config3(301215883, new IntHolderE(28), false);

        pairKeySpecX = new Config3(-1039041412, new IntHolderG(0), false);
        pairKeySpecY = new Config3(-1856800260, new IntHolderG(1), false);
        pairKeySpecZ = new Config3(1587497125, new IntHolderG(2), false);
        pairKeySpecAa = new Config3(-1285316384, new IntHolderG(3), false);
        pairKeySpecBb = new Config3(-302438263, new IntHolderG(4), false);

        pairKeySpecCc = new Config3(-276312170, new IntHolderH(1), false);
        pairKeySpecDd = new Config3(-1224712580, new IntHolderH(2), false);
        pairKeySpecEe = new Config3(2005287485, new IntHolderH(3), false);
        pairKeySpecFf = new Config3(-117191449, new IntHolderH(0), false);

        pairKeySpecGg = new Config3(-1724033726, new IntHolderG(5), false);
        pairKeySpecHh = new Config3(-503936624, new IntHolderG(6), false);
        pairKeySpecIi = new Config3(-483237728, new IntHolderH(4), false);
        pairKeySpecJj = new Config3(-616053612, new IntHolderG(7), false);
        pairKeySpecKk = new Config3(1641692865, new IntHolderG(8), false);

        pairKeySpecLl = new Config3(-1682112584, new IntHolderG(9), false);
        pairKeySpecMm = new Config3(543969255, new IntHolderH(5), false);
        pairKeySpecNn = new Config3(1861780172, new IntHolderG(10), false);

        extraKeySpecO = new Config3(-70138579, new IntHolderE(27), false);
        extraKeySpecP = new Config3(-348573194, new IntHolderI(27), false);
        extraKeySpecQ = new Config3(-942982305, new IntHolderI(28), false);
        extraKeySpecR = new Config3(-146172368, new IntHolderE(29), false);
        extraKeySpecS = new Config3(1822094553, new IntHolderI(29), false);

        // Each third argument equals the declaration position, counting from 0 for U.
        roundSpecU = new ParamSpec(5, 6, 0);
        roundSpecV = new ParamSpec(6, 7, 1);
        roundSpecW = new ParamSpec(7, 9, 2);
        roundSpecX = new ParamSpec(8, 9, 3);
        roundSpecY = new ParamSpec(9, 10, 4);

        legacyCleanupFirstOkMs = new PrefKey("legacy_cleanup_first_ok_ms");
        legacyCleanupLastRunMs = new PrefKey("legacy_cleanup_last_run_ms");
        legacyNoticePending = new PrefKey("legacy_notice_pending");
        legacyNoticeDone = new PrefKey("legacy_notice_done");

        emptyTagArray = new KSerializer[0];
        emptyStackTrace = new StackTraceElement[0];

        // Both queries are built with the same int 9 as EMPTY_MARKER's CommonHelper. The two
        // queries differ only in their text.
        STATE_NONE = new SqlQuery("NONE", 9);
        STATE_PENDING = new SqlQuery("PENDING", 9);
        EMPTY_MARKER = new CommonHelper(9);
    }

    public static void ensureEditorParent(EditorInfo info, InputConnection connection, TextView target) {
        // Returns at once when no connection exists or the editor info already has hint text.
        if (connection == null || info.hintText != null) return;
        ViewParent parent = target.getParent();
        while (parent instanceof View) parent = parent.getParent();
    }

    /**
     * Takes the 64-byte layout that generateKeyPair produces (32-byte seed, then 32-byte public
     * key) and derives the public key again from the seed half. The stored public half is not
     * read. Any other length goes to Errors.illegalArgument and no key is returned.
     */
    public static byte[] publicKeyFromPrivate(byte[] privateKey64) {
        if (privateKey64.length != 64) {
            Errors.illegalArgument("Private key must be 64 bytes (seed + public)");
            return null;
        }
        byte[] seed = CollectionUtil.copyOfRange(privateKey64, 0, 32);
        byte[] publicKey = CryptoCborUtils.derivePublicKey(seed);
        // Zeroes only the temporary seed copy; the caller's 64-byte array still holds its seed.
        Arrays.fill(seed, 0, seed.length, (byte) 0);
        return publicKey;
    }

    /**
     * Reads 64 bytes as a 512-bit little-endian number, such as a SHA-512 digest, and reduces it
     * modulo L. The & 0xFF keeps negative Java bytes from becoming negative limbs. A shorter array
     * throws ArrayIndexOutOfBoundsException, and bytes past index 63 are ignored.
     */
    public static byte[] reduceBytes(byte[] bytes64) {
        long[] longs = new long[64];
        for (int i = 0; i < 64; i++) longs[i] = bytes64[i] & 0xFF;
        return CryptoCborUtils.reduceScalar(longs);
    }

    /**
     * Runs block on a new coroutine and blocks the calling thread until that coroutine completes.
     * It then returns the coroutine's value or rethrows its failure.
     */
    public static final Object runBlocking(CoroutineContext context, SuspendFunction2 block) {
        try {
            Message msg = Message.INTERCEPTOR_KEY;
            kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) context.get(msg);
            CoroutineContext finalContext;
            EventLoop eventLoop;
            // With no interceptor in the context, the event loop from EventLoopHolder is added to
            // the context, so the coroutine's work is queued there and run by the loop below on
            // this thread.
            if (interceptor == null) {
                eventLoop = EventLoopHolder.getEventLoop();
                finalContext = FocusTraversal.foldCopies(EmptyCoroutineContext.INSTANCE, context.plus(eventLoop), true);
                // If the folded context still has no interceptor and is not the DEFAULT dispatcher
                // itself, Dispatchers2.DEFAULT is added.
                if (finalContext != Dispatchers2.DEFAULT && finalContext.get(msg) == null) {
                    finalContext = finalContext.plus(Dispatchers2.DEFAULT);
                }
            } else {
                // When the caller supplied an interceptor, that interceptor runs the block. Any
                // event loop already bound to this thread is only pumped below, and the value may
                // be null.
                eventLoop = (EventLoop) EventLoopHolder.eventLoopLocal.get();
                finalContext = FocusTraversal.foldCopies(EmptyCoroutineContext.INSTANCE, context, true);
                if (finalContext != Dispatchers2.DEFAULT && finalContext.get(msg) == null) {
                    finalContext = finalContext.plus(Dispatchers2.DEFAULT);
                }
            }
            ParkingTask coroutine = new ParkingTask(finalContext, Thread.currentThread(), eventLoop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
            EventLoop hlvEventLoop = coroutine.worker;
            if (hlvEventLoop != null) {
                // Counts this blocking use on the loop. The finally block undoes the count even
                // when the loop exits by throwing.
                hlvEventLoop.incrementUseCount(false);
            }
            try {
                long parkNanos;
                // Each pass runs one queued event and gets back how long to park before the next
                // one is due. Without a loop, parkNanos stays at Long.MAX_VALUE and the thread
                // waits until it is unparked.
                while (true) {
                    parkNanos = Long.MAX_VALUE;
                    if (hlvEventLoop != null) {
                        parkNanos = hlvEventLoop.processNextEvent();
                    }
                    if (coroutine.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // Thread.interrupted clears the interrupt flag and turns it into cancellation.
                    // The loop still waits for the coroutine to reach its completed state.
                    if (Thread.interrupted()) {
                        coroutine.cancelCoroutine(new InterruptedException());
                    }
                }
            } finally {
                if (hlvEventLoop != null) hlvEventLoop.decrementUseCount(false);
            }
            // The completed state is unboxed. A Result.Failure holds the exception, which is
            // thrown again unchanged; any other value is returned.
            Object result = IconCache.unboxState(ResultFields.STATE.get(coroutine));
            if (result instanceof Result.Failure) {
                Throwable cause = ((Result.Failure) result).exception;
                throw cause;
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the block escape without being wrapped.
            throw rethrow(undeclared);
        }
    }

    public static void checkFunctionType(int arity, Object function) {
        // Null always passes. A non-null object of the wrong arity goes to throwClassCast, which
        // always throws, so the throw null after it is never reached.
        if (function != null && !isFunctionOfArity(arity, function)) {
            throwClassCast(function, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
    }

    /**
     * The object must carry the FlowFunction marker. A FunctionWithArity then reports its own
     * arity; otherwise the first matching interface from 0 to 21 decides, and an object matching
     * none gives -1. For example, a FlowFunction that is a Callback3 gives 3. Because the tests
     * run in order, an object implementing two of these interfaces gets the lower arity.
     */
    public static boolean isFunctionOfArity(int arity, Object function) {
        return function instanceof FlowFunction && (function instanceof FunctionWithArity ? ((FunctionWithArity) function).getArity()
                : function instanceof ActionCallback ? 0
                : function instanceof Callback1 ? 1
                : function instanceof SuspendFunction2 ? 2
                : function instanceof Callback3 ? 3
                : function instanceof Callback4 ? 4
                : function instanceof Callback5 ? 5
                : function instanceof Callback6 ? 6
                : function instanceof Callback7 ? 7
                : function instanceof Callback8 ? 8
                : function instanceof Callback9 ? 9
                : function instanceof Callback10 ? 10
                : function instanceof Callback11 ? 11
                : function instanceof kotlin.jvm.functions.Function12 ? 12
                : function instanceof Callback13 ? 13
                : function instanceof Callback14 ? 14
                : function instanceof Callback15 ? 15
                : function instanceof Callback16 ? 16
                : function instanceof Callback17 ? 17
                : function instanceof Callback18 ? 18
                : function instanceof Callback19 ? 19
                : function instanceof Callback20 ? 20
                : function instanceof Callback21 ? 21 : -1)
                == arity;
    }

    public static void throwClassCast(Object value, String targetType) {
        // Uses the word null when value is null, so the message still names what failed. The stack
        // trace is trimmed using this class's name, and the method never returns normally.
        String message = FormatUtils.concat3(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", targetType);
        ClassCastException e = new ClassCastException(message);
        ComposeUiHelpers2.sanitizeStackTrace(e, CryptoCborUtils.class.getName());
        throw e;
    }

    /**
     * Finds the element with the greatest lengthFn result; on ties the first one wins, because
     * only a strictly greater length replaces it. It then rejects zero-length entries and builds
     * the root's children by splitting on each element's character at index 0 through
     * addCharTreeNodes.
     */
    public static CommonHelper buildCharTree(List elements, Callback1 lengthFn, SuspendFunction2 charFn) {
        Iterator iterator = elements.iterator();
        Object longest;
        if (!iterator.hasNext()) {
            longest = null;
        } else {
            longest = iterator.next();
            if (iterator.hasNext()) {
                // lengthFn results are compared as Comparable here and later read as Number, so
                // lengthFn must return numbers of one comparable type.
                Comparable longestLength = (Comparable) lengthFn.invoke(longest);
                do {
                    Object e = iterator.next();
                    Comparable length = (Comparable) lengthFn.invoke(e);
                    if (longestLength.compareTo(length) < 0) {
                        longest = e;
                        longestLength = length;
                    }
                } while (iterator.hasNext());
            }
        }
        // An empty list leaves longest null and goes to ErrorReporter.fail instead.
        if (longest != null) {
            ((Number) lengthFn.invoke(longest)).intValue();
            if (!elements.isEmpty()) {
                Iterator it2 = elements.iterator();
                while (it2.hasNext()) {
                    // A length of 0 is rejected because addCharTreeNodes asks charFn for index 0
                    // of every element at the top level.
                    if (((Number) lengthFn.invoke(it2.next())).intValue() == 0) {
                        Errors.illegalArgument("There should be no empty entries");
                        return null;
                    }
                }
            }
            ArrayList children = new ArrayList<>();
            CryptoCborUtils.addCharTreeNodes(children, elements, 0, lengthFn, charFn);
            children.trimToSize();
            EmptyLists empty = EmptyLists.INSTANCE;
            // The root uses the character '\0', has no candidates of its own, and takes the
            // children built above.
            new CharTreeNode('\0', empty, children);
            return new CommonHelper(5);
        }
        ErrorReporter.fail("Unable to build char tree from an empty list");
        return null;
    }

    /**
     * Groups the elements by the character charFn gives at index parentLength, in first-seen order
     * thanks to LinkedHashMap, and adds one node per distinct character. Each node's candidates
     * are the elements whose length is exactly parentLength + 1, and its children are built
     * recursively from the longer ones. Example: "a", "ab", "b" at depth 0 give node 'a' with
     * candidate "a" and child 'b' holding "ab", then node 'b' with candidate "b".
     */
    public static void addCharTreeNodes(
            ArrayList ioNodes,
            List parentElements,
            int parentLength,
            Callback1 lengthFn,
            SuspendFunction2 charFn
    ) {
        LinkedHashMap map = new LinkedHashMap<>();

        for (Object element : parentElements) {
            // The top call has already rejected zero-length entries, and each recursion receives
            // only elements longer than its new length, so index parentLength is within each
            // element.
            Character c = (Character) charFn.invoke(element, parentLength);
            Object list = map.get(c);
            if (list == null) {
                list = new ArrayList<>();
                map.put(c, list);
            }

            ((List) list).add(element);
        }

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            char elementChar = (Character) entry.getKey();
            Iterable elementsWithSameChar = (List) entry.getValue();
            int length = parentLength + 1;
            ArrayList children = new ArrayList<>();
            ArrayList childTargets = new ArrayList<>();
            Iterator targetIterator = elementsWithSameChar.iterator();

            while (targetIterator.hasNext()) {
                Object element = targetIterator.next();
                int targetLength = ((Number) lengthFn.invoke(element)).intValue();
                // Only strictly longer elements go deeper, so the recursion depth is bounded by
                // the longest length. An empty childTargets list simply adds no nodes.
                if (targetLength > length) {
                    childTargets.add(element);
                }
            }

            CryptoCborUtils.addCharTreeNodes(children, childTargets, length, lengthFn, charFn);
            children.trimToSize();
            ArrayList candidates = new ArrayList<>();
            Iterator candidateIterator = elementsWithSameChar.iterator();

            while (candidateIterator.hasNext()) {
                Object element = candidateIterator.next();
                int targetLength = ((Number) lengthFn.invoke(element)).intValue();
                // A node can end up with no candidates when every element that shares its prefix
                // is longer.
                if (targetLength == length) {
                    candidates.add(element);
                }
            }

            ioNodes.add(new CharTreeNode(elementChar, candidates, children));
        }
    }

    /**
     * Fills the accessibility collection info. Explicit COLLECTION_INFO wins outright. Otherwise,
     * for a SELECTABLE_GROUP node, it counts the children that have a SELECTED property and
     * reports them as a single row or a single column. Nodes that match neither case keep their
     * existing info.
     */
    public static final void setCollectionInfo(NodeInfoCompat nodeInfo, SemanticsNode node) {
        AccessibilityNodeInfo info = nodeInfo.info;
        CollectionInfoData collectionInfo = (CollectionInfoData) node.getConfig().props.get(SemanticsKeys.COLLECTION_INFO);
        if (collectionInfo != null) {
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false, 0));
            return;
        }
        ArrayList groupedChildren = new ArrayList<>();
        // Only children that carry SELECTED count toward the group, so a group with no such
        // children sets nothing.
        if (node.getConfig().props.get(SemanticsKeys.SELECTABLE_GROUP) != null) {
            List children = SemanticsNode.childrenOf(4, node);
            int size = children.size();
            for (int i = 0; i < size; i++) {
                SemanticsNode child = (SemanticsNode) children.get(i);
                if (child.getConfig().props.contains(SemanticsKeys.SELECTED)) {
                    groupedChildren.add(child);
                }
            }
        }
        if (!groupedChildren.isEmpty()) {
            // Example: three selected tabs laid out side by side make hasLeastSpread true, so the
            // info becomes one row with three columns. Stacked tabs give three rows and one
            // column.
            boolean horizontal = hasLeastSpread(groupedChildren);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : groupedChildren.size(),
                    horizontal ? groupedChildren.size() : 1, false, 0));
        }
    }

    // True when the children are laid out side by side rather than stacked.
    public static final boolean hasLeastSpread(ArrayList children) {
        // With zero or one child there is nothing to compare, and the answer is side by side.
        if (children.size() < 2) return true;
        List deltas;
        if (children.size() <= 1) {
            deltas = EmptyLists.INSTANCE;
        } else {
            ArrayList builder = new ArrayList<>();
            Object previousChild = children.get(0);
            int lastChildIndex = children.size() - 1;
            int i = 0;
            while (i < lastChildIndex) {
                i++;
                Object currentChild = children.get(i);
                SemanticsNode currentNode = (SemanticsNode) currentChild;
                SemanticsNode previousNode = (SemanticsNode) previousChild;
                // Each center is a packed long: x sits in the high 32 bits and y in the low 32,
                // both stored as float bits. These lines take the absolute x and y distances
                // between neighbouring centers.
                float deltaWidth = Math.abs(Float.intBitsToFloat((int) (previousNode.getBounds().getCenter() >> 32))
                        - Float.intBitsToFloat((int) (currentNode.getBounds().getCenter() >> 32)));
                float deltaHeight = Math.abs(Float.intBitsToFloat((int) (previousNode.getBounds().getCenter() & 0xFFFFFFFFL))
                        - Float.intBitsToFloat((int) (currentNode.getBounds().getCenter() & 0xFFFFFFFFL)));
                // Packs the two distances back the same way, x high and y low, so Elapsed can
                // carry both in one long. n children give n-1 deltas.
                long widthHeightDelta = (((long) Float.floatToRawIntBits(deltaWidth)) << 32) | (Float.floatToRawIntBits(deltaHeight) & 0xFFFFFFFFL);
                builder.add(new Elapsed(widthHeightDelta));
                previousChild = currentChild;
            }
            deltas = builder;
        }

        long base;
        if (deltas.size() == 1) {
            base = ((Elapsed) CollectionsKt2.first(deltas)).packedValue;
        } else {
            if (deltas.isEmpty()) {
                ReductionChecks.fail("Empty collection can't be reduced.");
            }
            // Folds all deltas together with Elapsed.add, starting from the first, into one packed
            // pair.
            Object sum = CollectionsKt2.first(deltas);
            for (int i = 1, lastSizeIndex = deltas.size() - 1; i <= lastSizeIndex; i++) {
                sum = new Elapsed(Elapsed.add(((Elapsed) sum).packedValue, ((Elapsed) deltas.get(i)).packedValue));
            }
            base = ((Elapsed) sum).packedValue;
        }

        float baseWidth = Float.intBitsToFloat((int) (base >> 32));
        // Unpacks the total: the y half is compared against the x half. Example: if Elapsed.add
        // sums each half, centers (0,0), (100,2) and (200,1) give x 200 and y 3, so the children
        // read as a row and the result is true.
        return Float.intBitsToFloat((int) (base & 0xFFFFFFFFL)) < baseWidth;
    }

    /**
     * Fails through Preconditions2.fail when the scrolling axis has an unbounded maximum;
     * 2147483647 is Integer.MAX_VALUE, which marks infinity in these packed constraints. Vertical
     * orientation checks the maximum height, and every other orientation checks the maximum width.
     */
    public static final void checkInfiniteConstraint(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintsUtil.maxHeight(constraints) == 2147483647) {
                Preconditions2.fail(
                        "Vertically scrollable component was measured with an infinity maximum height " +
                                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                                "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                                "header before the list of items please add a header as a separate item() before " +
                                "the main items() inside the LazyColumn scope. There could be other reasons for " +
                                "this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                                "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                );
            }

        } else {

            if (ConstraintsUtil.maxWidth(constraints) == 2147483647) {
                Preconditions2.fail(
                        "Horizontally scrollable component was measured with an infinity maximum width " +
                                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                                "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header " +
                                "before the list of items please add a header as a separate item() before the " +
                                "main items() inside the LazyRow scope. There could be other reasons for this to " +
                                "happen: your ComposeView was added into a LinearLayout with some weight, you " +
                                "applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                                "Please try to remove the source of infinite constraints in the hierarchy above the scrolling container."
                );
            }
        }
    }

    /**
     * Runs block under uCont's context merged with newContext, choosing among three start paths.
     * If the merged context is the same object as the old one, it starts undispatched right here.
     * If the interceptor is unchanged, it starts undispatched with the thread context installed
     * around the call. If the interceptor differs, it dispatches and returns either the finished
     * result or COROUTINE_SUSPENDED.
     */
    public static final Object runWithContext(CoroutineContext newContext, SuspendFunction2 block, Continuation uCont) {
        try {
            CoroutineContext oldContext = uCont.getContext();
            // The fold with IntHolderH(8) decides whether a plain plus is enough or whether
            // copyable elements must be merged through FocusTraversal.foldCopies.
            CoroutineContext mergedContext = !(Boolean) newContext.fold(Boolean.FALSE, new IntHolderH(8)) ? oldContext.plus(newContext) : FocusTraversal.foldCopies(oldContext, newContext, false);
            // Checks the merged context before any of the block runs, so nothing starts in an
            // inactive context.
            ComposeHelpers.ensureActive(mergedContext);
            if (mergedContext == oldContext) {
                SuspendCall coroutine = new SuspendCall(uCont, mergedContext);
                return TableInfoReader.startUndispatched(coroutine, true, coroutine, block);
            } else if (ComposeUiHelpers2.areEqual(mergedContext.get(Message.INTERCEPTOR_KEY), oldContext.get(Message.INTERCEPTOR_KEY))) {
                ScopeCall coroutine = new ScopeCall(uCont, mergedContext);
                CoroutineContext savedContext = coroutine.savedContext;
                // The previous thread context value is kept so that the finally block can restore
                // it even when the block throws.
                Object oldValue = CacheUtil.updateThreadContext(savedContext, null);

                Object result;
                try {
                    result = TableInfoReader.startUndispatched(coroutine, true, coroutine, block);
                } finally {
                    CacheUtil.restoreThreadContext(savedContext, oldValue);
                }
                return result;
            } else {
                SuspendedBlock coroutine = new SuspendedBlock(uCont, mergedContext);

                try {
                    // A failure while starting is handed to Icons.handleFailure. The throw null
                    // only closes the branch in case that call returns.
                    ComposeUiHelpers2.resumeCancellable(CoroutineUtils2.intercepted(CoroutineUtils2.createUnintercepted(coroutine, coroutine, block)), Unit.INSTANCE);
                } catch (Throwable startFailure) {
                    Icons.handleFailure(coroutine, startFailure);
                    throw null;
                }
                // State 0 means undecided. A successful compareAndSet to 1 means this caller
                // suspends. If the read finds 2, the block has already finished and its result is
                // unboxed and returned directly. Any other state goes to Errors.illegalState. The
                // loop retries when the state changes between the read and the compareAndSet.
                AtomicIntegerFieldUpdater stateUpdater = SuspendedBlock.STATE_UPDATER;
                do {
                    int state = stateUpdater.get(coroutine);
                    if (state != 0) {
                        if (state == 2) {
                            Object result = IconCache.unboxState(ResultFields.STATE.get(coroutine));
                            if (result instanceof Result.Failure) {
                                Throwable cause = ((Result.Failure) result).exception;
                                throw cause;
                            }
                            return result;
                        }
                        Errors.illegalState("Already suspended");
                        return null;
                    }
                } while (!stateUpdater.compareAndSet(coroutine, 0, 1));
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Bit 1 of defaults replaces context with an empty one. Bit 2 selects DEFAULT start; a clear
     * bit 2 gives LAZY, unlike launchAsyncDefault, where a clear bit keeps the caller's start.
     * Example: defaults 3 gives an empty context and DEFAULT; defaults 0 gives the caller's
     * context and LAZY.
     */
    public static AsyncCoroutine launchCoroutine(CoroutineScope scope, CoroutineContext context, SuspendFunction2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart rawStart = (defaults & 2)
                != 0 ? CoroutineStart.DEFAULT : CoroutineStart.LAZY;
        CoroutineContext newCtx = FocusTraversal.newContext(scope, context);
        // A LAZY start gets LazyAsyncCoroutine, which is handed the block for later; any other
        // start gets an AsyncCoroutine.
        AsyncCoroutine coroutine = rawStart == CoroutineStart.LAZY ? new LazyAsyncCoroutine(newCtx, block) : new AsyncCoroutine(newCtx, true, true);
        coroutine.start(rawStart, coroutine, block);
        return coroutine;
    }

    /**
     * Checks the range [startIndex, endIndex) against size. An out-of-bounds index is reported
     * first, and only an in-bounds but inverted range is an illegal argument. Example with size
     * 10: (5, 3) is an illegal argument, (-1, 3) and (2, 11) are out of bounds, and (4, 4) passes
     * as an empty range.
     */
    public static void checkStartIndex(int startIndex, int endIndex, int size) {
        if (startIndex >= 0 && endIndex <= size) {
            if (startIndex <= endIndex) {
                return;
            }
            Errors.illegalArgument(HashUtils.describeOrder(startIndex, endIndex, "startIndex: ", " > endIndex: "));
            return;
        }
        Preconditions.indexOutOfBounds(size, HashUtils.describeRange("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: "));
    }

    /**
     * Same rules as checkStartIndex; only the wording in the messages differs.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Errors.illegalArgument(HashUtils.describeOrder(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        Preconditions.indexOutOfBounds(size, HashUtils.describeRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }

    // SHA-512 of the seed, clamped as an Ed25519 secret scalar.
    public static byte[] clampScalar(byte[] privateKey) {
        // Only the first 32 digest bytes form the scalar. The upper 32 stay in the returned
        // 64-byte array.
        byte[] digest = CryptoCborUtils.sha512(privateKey);
        // Clearing the low three bits makes the scalar a multiple of 8, the curve's cofactor.
        digest[0] &= 248;
        // Clears bit 255 and sets bit 254, so the top bit position is fixed. Example: a byte of
        // 0xFF becomes 0x7F.
        digest[31] = (byte) ((digest[31] & 63) | 64);
        return digest;
    }

    /**
     * Hashes and clamps the seed, multiplies the base point by the clamped first 32 bytes, and
     * encodes the resulting point from fe.x, fe.y and fe.z as the 32-byte public key.
     */
    public static byte[] derivePublicKey(byte[] privateKey) {
        byte[] scalar = CryptoCborUtils.clampScalar(privateKey);
        byte[] seed = CollectionUtil.copyOfRange(scalar, 0, 32);
        ScalarState fe = new ScalarState(1);
        Ed25519Signer.scalarMultBase(fe, seed);
        long[] z2 = fe.y;
        long[] z3 = fe.z;
        byte[] publicKey = Ed25519Signer.encodePoint(fe.x, z2, z3);
        // Zeroes the point state, the digest and the copy of its first half once the key is
        // encoded.
        fe.clear();
        Arrays.fill(scalar, 0, scalar.length, (byte) 0);
        Arrays.fill(seed, 0, seed.length, (byte) 0);
        return publicKey;
    }

    /**
     * Strings use String.getBytes with the encoder's charset, which replaces characters it cannot
     * map. Other sequences go through charsetEncoder.encode, which follows the encoder's own error
     * actions and can throw for malformed input, so the two paths can behave differently on bad
     * text.
     */
    public static final byte[] encodeChars(final CharsetEncoder charsetEncoder, CharSequence chars, int startIndex, int endIndex) {
        try {
            if (chars instanceof String) {
                if (startIndex == 0 && endIndex == ((String) chars).length()) {
                    return ((String) chars).getBytes(charsetEncoder.charset());
                } else {
                    String substring = ((String) chars).substring(startIndex, endIndex);
                    return substring.getBytes(charsetEncoder.charset());
                }
            } else {
                // CharBuffer.wrap takes start and end indices, not a length, which matches this
                // method's arguments.
                CharBuffer input = CharBuffer.wrap(chars, startIndex, endIndex);
                ByteBuffer result = charsetEncoder.encode(input);
                // The backing array is returned directly only when it starts at offset 0 and holds
                // exactly the encoded bytes. Otherwise, when encode leaves spare capacity, the
                // bytes are copied out.
                byte[] resultArray = result.hasArray() && result.arrayOffset() == 0 ? result.array() : null;
                if (resultArray != null && resultArray.length == result.remaining()) {
                    return resultArray;
                } else {
                    byte[] bytes = new byte[result.remaining()];
                    result.get(bytes);
                    return bytes;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Writes a CBOR head: major type in the top three bits, then the argument.
    public static void writeTypeAndArgument(CborBuffer buf, int majorType, long arg) {
        // Only non-negative arguments are encoded. A negative one goes to Errors.illegalArgument
        // and nothing is written.
        if (!(arg >= 0)) {
            Errors.illegalArgument("Failed requirement.");
        } else {
            int mt = majorType << 5;
            // Uses the shortest head. Values under 24 fit inside the initial byte, while 24, 25,
            // 26 and 27 mean that 1, 2, 4 or 8 big-endian bytes follow. Example: major type 2 with
            // argument 300 writes 0x59, then 0x01 0x2C.
            if (arg < 24) {
                buf.writeByte(mt | (int) arg);
            } else if (arg < 256) {
                buf.writeByte(mt | 24);
                buf.writeByte((int) arg);
            } else if (arg < 65536) {
                buf.writeByte(mt | 25);
                buf.writeByte(((int) (arg >>> 8)) & 0xFF);
                buf.writeByte(((int) arg) & 0xFF);
            } else if (arg < 4294967296L) {
                buf.writeByte(mt | 26);

                // The loop shifts by 24, 16, 8 and 0, writing four bytes with the most significant
                // first. The eight-byte branch below does the same from 56.
                int last = ProgressionUtils.lastElement(24, 0, -8);
                for (int i = 24; i >= last; i -= 8) {
                    buf.writeByte(((int) (arg >>> i)) & 0xFF);
                }
            } else {
                buf.writeByte(mt | 27);

                int last = ProgressionUtils.lastElement(56, 0, -8);
                for (int i = 56; i >= last; i -= 8) {
                    buf.writeByte(((int) (arg >>> i)) & 0xFF);
                }
            }

        }
    }

    /**
     * Encodes a CborValue tree as definite-length CBOR. Integers carry their value in the head,
     * byte and text strings carry their length followed by the data, arrays and maps carry item or
     * pair counts followed by the items, and simple values use fixed single bytes. Nesting depth
     * is limited only by the Java stack.
     */
    public static void writeCborValue(CborBuffer buf, CborValue v) {
        if (v instanceof CborInt) {
            long value = ((CborInt) v).value;
            if (value >= 0) {
                writeTypeAndArgument(buf, 0, value);
            } else {
                // Negative integers use major type 1 with -1 - value, which never overflows. So -1
                // encodes as 0x20, and -500 as 0x39 0x01 0xF3.
                writeTypeAndArgument(buf, 1, -1L - value);
            }

        } else if (v instanceof CborBytes) {
            byte[] bytes = ((CborBytes) v).value;
            writeTypeAndArgument(buf, 2, bytes.length);
            CborBuffer.append(buf, bytes);
        } else if (v instanceof CborText) {
            // The head uses the UTF-8 byte count, not the number of chars.
            byte[] bytes = StringUtils.encodeUtf8(((CborText) v).value);
            writeTypeAndArgument(buf, 3, bytes.length);
            CborBuffer.append(buf, bytes);
        } else {
            if (v instanceof CborArray) {
                ArrayList list = ((CborArray) v).value;
                writeTypeAndArgument(buf, 4, list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    CborValue item = (CborValue) list.get(i);
                    writeCborValue(buf, item);
                }

            } else if (v instanceof CborMap) {
                List pairs = ((CborMap) v).value;
                // Pairs are written in list order, so key order and any duplicate keys stay
                // exactly as given.
                writeTypeAndArgument(buf, 5, pairs.size());
                Iterator pairIterator = pairs.iterator();

                while (pairIterator.hasNext()) {
                    PairValue pair = (PairValue) pairIterator.next();
                    CborValue key = (CborValue) pair.first;
                    CborValue value = (CborValue) pair.second;
                    writeCborValue(buf, key);
                    writeCborValue(buf, value);
                }

            } else {
                if (v instanceof CborBool) {
                    boolean boolVal = ((CborBool) v).value;
                    // 244, 245 and 246 (0xF4 to 0xF6) are the CBOR simple values false, true and
                    // null.
                    buf.writeByte(boolVal ? 245 : 244);
                } else if (v instanceof CborNull) {
                    buf.writeByte(246);
                } else if (v instanceof CborFloat) {
                    // 251 (0xFB) starts an IEEE 754 double. The raw 64-bit pattern follows with
                    // the most significant byte first, so NaN payloads survive unchanged.
                    buf.writeByte(251);
                    long bits = Double.doubleToRawLongBits(((CborFloat) v).value);

                    int last = ProgressionUtils.lastElement(56, 0, -8);
                    for (int s = 56; s >= last; s -= 8) {
                        buf.writeByte(((int) (bits >>> s)) & 0xFF);
                    }

                } else {
                    // Any other CborValue subtype goes to Errors.noWhenBranchMatched.
                    Errors.noWhenBranchMatched();
                }
            }
        }
    }

    /**
     * Composable that shows a header, a row with a label, a description and a toggle, conditional
     * notes, a footer and a divider. Each remembered value is filled once by comparing
     * rememberedValue() against the PoolHolder2.POOL sentinel, so the order of these reads must
     * not change between recompositions.
     */
    public static final void CallScreen(int flags, Composer composer) {
        composer.startRestartGroup(-861749095);
        // When there is nothing to redo, the whole body is skipped and the composer jumps to the
        // group end.
        if (composer.shouldExecute(flags & 1, flags != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object servicesValue = composer.rememberedValue();
            CommonHelper empty = PoolHolder2.POOL;
            if (servicesValue == empty) {
                Context applicationContext = context.getApplicationContext();
                // The application context must be a IxvedexApp, or this cast fails.
                servicesValue = ((IxvedexApp) applicationContext).getServices();
                composer.updateRememberedValue(servicesValue);
            }

            AppServices app = (AppServices) servicesValue;
            State autoAcceptState = StateHelpers.collectAsState(app.settings.autoAccept, Boolean.FALSE, null, composer, 48, 2);
            boolean hasAccount;
            // An account counts as present whenever accountId is non-null. The toggle shows as on
            // only when autoAccept is true and an account exists.
            if ((String) StateHelpers.collectAsState(app.settings.accountId, null, null, composer, 48, 2).getValue() != null) {
                hasAccount = true;
            } else {
                hasAccount = false;
            }
            boolean autoAcceptOn = (Boolean) autoAcceptState.getValue() && hasAccount;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }

            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object permissionValue = composer.rememberedValue();
            if (permissionValue == empty) {
                // The permission state is read from the bridge only on first composition and then
                // handed to the lifecycle observer below.
                permissionValue = StateHelpers.mutableState(app.getBridge().permissions.isPermissionGranted());
                composer.updateRememberedValue(permissionValue);
            }
            State permissionGranted = (MutableState) permissionValue;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.OWNER);
            boolean observerKeysChanged = composer.changedInstance(app) | composer.changedInstance(lifecycleOwner);
            Object observer = composer.rememberedValue();
            // The observer is rebuilt when app or the lifecycle owner changes, and
            // disposableEffect is keyed on the lifecycle owner.
            if (observerKeysChanged || observer == empty) {
                observer = new ActionLambda2(lifecycleOwner, app, permissionGranted, 3);
                composer.updateRememberedValue(observer);
            }
            Effects.disposableEffect(lifecycleOwner, (Callback1) observer, composer);

            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.n(modifier, 0.0F, 12.0F, 1);
            VerticalSpacing topArrangement = Widgets.TOP_ARRANGEMENT;
            HorizontalAlign startAlignment = Message.COLUMN_ALIGNMENT;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int columnHash = CompositionKeys.currentHash(composer);
            LocalsMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Finalizer.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            // Column node: it is created when inserting and reused otherwise. Its measure policy,
            // locals, key hash and modifier are then set, in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            DescriptorBuilder.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = NodeSetters.SET_LOCALS;
            DescriptorBuilder.updateNode(setLocals, composer, columnLocals);
            NodeUpdater setHash = NodeSetters.SET_HASH;
            // The composite key hash is written only when inserting or when the stored value
            // differs from the current hash.
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), columnHash)) {
                FormatUtils.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
            DescriptorBuilder.updateNode(setModifier, composer, columnModifier);

            String header = ChatStrings.headerText.get();
            TextStyleSpec headerStyle = AppTheme.typography(composer).headline;
            long headerColor = AppTheme.colors(composer).primary;
            Texts.text(header, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7), headerColor, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, headerStyle, composer, 48, 0, 65528);

            VerticalAlign centerAlignment = Message.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Widgets.START_ARRANGEMENT, centerAlignment, composer, 48);
            int rowHash = CompositionKeys.currentHash(composer);
            LocalsMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Finalizer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.updateNode(setMeasurePolicy, composer, rowPolicy);
            DescriptorBuilder.updateNode(setLocals, composer, rowLocals);
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), rowHash)) {
                FormatUtils.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            DescriptorBuilder.updateNode(setModifier, composer, rowModifier);

            // A weight of 1 with fill lets the label column take the rest of the row's width,
            // leaving the toggle at its own size.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            ColumnPolicy labelColumnPolicy = ColumnPolicies.columnPolicy(topArrangement, startAlignment, composer, 0);
            int labelColumnHash = CompositionKeys.currentHash(composer);
            LocalsMap labelColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier labelColumnModifier = Finalizer.materialize(composer, element);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DescriptorBuilder.updateNode(setMeasurePolicy, composer, labelColumnPolicy);
            DescriptorBuilder.updateNode(setLocals, composer, labelColumnLocals);
            if (composer.inserting || !ComposeUiHelpers2.areEqual(composer.rememberedValue(), labelColumnHash)) {
                FormatUtils.updateCompositeKeyHash(labelColumnHash, composer, labelColumnHash, setHash);
            }
            DescriptorBuilder.updateNode(setModifier, composer, labelColumnModifier);
            Texts.text(ChatStrings.toggleLabel.get(), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).label, composer, 0, 0, 65534);
            String description = ChatStrings.toggleDescription.get();
            TextStyleSpec bodyStyle = AppTheme.typography(composer).body;
            Texts.text(description, null, AppTheme.colors(composer).muted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 65530);
            // Closes the label column. The end(true) after the toggle closes the row.
            composer.end(true);

            boolean toggleKeysChanged = composer.changedInstance(scope) | composer.changedInstance(app);
            Object onToggle = composer.rememberedValue();
            if (toggleKeysChanged || onToggle == empty) {
                onToggle = new ToggleLambda(scope, app, 0);
                composer.updateRememberedValue(onToggle);
            }
            Widgets.toggleSwitch(autoAcceptOn, (Callback1) onToggle, null, hasAccount, composer, 0, 4);
            composer.end(true);

            // Both branches open a replace group with its own key, so the slot table stays aligned
            // whether or not the note is shown.
            if (!hasAccount) {
                composer.startReplaceGroup(-894189571);
                String note = ChatStrings.missingAccountNote.get();
                TextStyleSpec noteStyle = AppTheme.typography(composer).body;
                long noteColor = AppTheme.colors(composer).muted;
                Texts.text(note, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), noteColor, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 65528);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-893943245);
                composer.end(false);
            }

            // The permission note and its button appear only while permission is not granted and
            // the device runs API 34 or higher.
            if (!(Boolean) permissionGranted.getValue() && Build.VERSION.SDK_INT >= 34) {
                composer.startReplaceGroup(-893864598);
                String note = ChatStrings.permissionNote.get();
                TextStyleSpec noteStyle = AppTheme.typography(composer).body;
                long noteColor = AppTheme.colors(composer).highlight;
                Texts.text(note, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), noteColor, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 65528);
                boolean contextChanged = composer.changedInstance(context);
                Object onOpenSettings = composer.rememberedValue();
                if (contextChanged || onOpenSettings == empty) {
                    onOpenSettings = new ContextLambda(context, 1);
                    composer.updateRememberedValue(onOpenSettings);
                }
                Widgets.textButton((ActionCallback) onOpenSettings, null, false, 0L, ButtonContents.LABEL, composer, 24576, 14);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-893179405);
                composer.end(false);
            }

            String footer = ChatStrings.footerNote.get();
            TextStyleSpec footerStyle = AppTheme.typography(composer).body;
            long footerColor = AppTheme.colors(composer).muted;
            Texts.text(footer, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), footerColor, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 48, 0, 65528);
            // Closes the outer column, so the divider is emitted after it.
            composer.end(true);
            Widgets.divider(0, 1, composer, null);
        } else {
            composer.skipToGroupEnd();
        }

        // Registers a restart block built from the same flags, so this composable can recompose on
        // its own.
        Releasable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConfigValue(flags);
        }

    }

    /**
     * Works out the dirty bits for its parameters, fills defaults for the three colour values and
     * the properties, and passes everything on to DialogLayouts.alertDialogContent in the same
     * order.
     */
    public static final void CallControls(ActionCallback isMuted, Config3 isVideoEnabled, Modifier isScreenSharing, SuspendFunction2 onMuteToggle, SuspendFunction2 onVideoToggle, SuspendFunction2 onScreenShareToggle, Shape onEndCall, long onDismiss, long iconColor, long titleColor, long textColor, Ctx properties, Composer composer, int changed) {
        composer.startRestartGroup(-2081346864);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty. When the caller left a slot
        // empty, this composable compares the value and sets 4 for changed or 2 for unchanged,
        // shifted by 3 bits per slot. Example: the third slot uses 384, so 256 means changed and
        // 128 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(isMuted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(isVideoEnabled) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changed(isScreenSharing) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onMuteToggle) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            // This slot compares a null instance rather than one of the parameters.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onVideoToggle) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onScreenShareToggle) ? 1048576 : 524288;
        }

        if ((changed & 12582912) == 0) {
            dirty |= composer.changed(onEndCall) ? 8388608 : 4194304;
        }

        if ((changed & 100663296) == 0) {
            dirty |= composer.changed(onDismiss) ? 67108864 : 33554432;
        }

        if ((changed & 805306368) == 0) {
            dirty |= 268435456;
        }
        Ctx resolvedProperties;
        // Skips when every slot reads as unchanged (the pattern 0x12492492, which is 306783378),
        // bit 0 is clear, and the composer allows skipping.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedProperties = properties;
        } else {
            composer.startDefaults();
            int defaultsDirty;
            // Bit 1 of changed means defaults were already settled, so the passed values are kept.
            // Otherwise the three colours come from ThemeColors entries 31, 18 and 19, and the
            // properties become new Ctx(7).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Masking with 0x8fffffff clears bits 28 to 30, which is the properties slot, once
                // its value is settled.
                defaultsDirty = dirty & 0x8fffffff;
                resolvedProperties = properties;
            } else {
                iconColor = ThemeColors.colorFor(31, composer);
                defaultsDirty = dirty & 0x8fffffff;
                titleColor = ThemeColors.colorFor(18, composer);
                textColor = ThemeColors.colorFor(19, composer);
                resolvedProperties = new Ctx(7);
            }

            composer.endDefaults();
            // Masking with 0x7ffffffe clears bit 0 and bit 31 before dirty is passed to the
            // callee.
            DialogLayouts.alertDialogContent(isMuted, isVideoEnabled, isScreenSharing, onMuteToggle, onVideoToggle, onScreenShareToggle, onEndCall, onDismiss, iconColor, titleColor, textColor, resolvedProperties, composer, 0x7ffffffe & defaultsDirty, 3456);
        }

        Releasable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures the resolved properties and colours, so a restart reuses
            // them instead of the caller's originals.
            restartScope.block = new ReapplyLambda(isMuted, isVideoEnabled, isScreenSharing, onMuteToggle, onVideoToggle, onScreenShareToggle, onEndCall, onDismiss, iconColor, titleColor, textColor, resolvedProperties, changed);
        }

    }

    /**
     * Registers a back callback with the dispatcher from BackDispatcherLocal and keeps its enabled
     * flag in line with enabled. The holder is created once, and rememberUpdated keeps the newest
     * onBack, so a new lambda needs no new registration.
     */
    public static final void HandleBackPress(boolean enabled, ActionCallback onBack, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults means enabled was left out. Its slot is then marked 6 so it is not
        // compared, and enabled becomes true below.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }

        // 19 covers bit 0 and the low bits of both slots, and 18 means both slots read as
        // unchanged, so the body is skipped.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }

            MutableState currentOnBack = StateHelpers.rememberUpdated(onBack, composer);
            Object callbackValue = composer.rememberedValue();
            CommonHelper empty = PoolHolder2.POOL;
            if (callbackValue == empty) {
                callbackValue = new BackCallbackHolder(currentOnBack, enabled);
                composer.updateRememberedValue(callbackValue);
            }
            BackCallbackHolder callback = (BackCallbackHolder) callbackValue;
            // The enabled slot holds 4 only after a real change, so the sync lambda is rebuilt
            // only when enabled changes.
            boolean enabledChanged = (dirty & 14) == 4;
            Object syncEnabled = composer.rememberedValue();
            if (enabledChanged || syncEnabled == empty) {
                syncEnabled = new BackHandlerLambda(callback, enabled);
                composer.updateRememberedValue(syncEnabled);
            }
            Effects.sideEffect((ActionCallback) syncEnabled, composer);

            BackDispatcherOwner owner = BackDispatcherLocal.current(composer);
            if (owner == null) {
                Errors.illegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            BackDispatcher dispatcher = owner.getDispatcher();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean keysChanged = composer.changedInstance(dispatcher) | composer.changedInstance(lifecycleOwner);
            Object effect = composer.rememberedValue();
            // A new effect is built when the dispatcher or the lifecycle owner changes. The effect
            // is keyed on both of them.
            if (keysChanged || effect == empty) {
                effect = new BackLifecycleLambda(dispatcher, lifecycleOwner, callback, 2);
                composer.updateRememberedValue(effect);
            }
            Effects.disposableEffect(lifecycleOwner, dispatcher, (Callback1) effect, composer);
        }

        Releasable restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BackHandlerSpec(enabled, onBack, changed, defaults);
        }

    }

    /** launch$default as SessionController spells it. */
    public static RefreshJob launchBlock(CoroutineScope scope, CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        // Forwards everything unchanged; the defaults mask is read further down in the
        // SuspendFunction2 overload.
        return launchAsyncDefault(scope, context, start, block, defaults);
    }

    /** launchAsyncDefault for a suspend block that is a plain Function2 (of scope and continuation): a Kotlin suspend lambda class or a SuspendLambda. */
    public static RefreshJob launchAsyncDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        // A block that already implements SuspendFunction2 is used as it is. Any other Function2
        // is wrapped, and its g forwards the receiver and continuation to invoke.
        SuspendFunction2 suspendBlock = block instanceof SuspendFunction2 ? (SuspendFunction2) block : new SuspendFunction2() {
            @Override
            public Object g(Object receiver, Object continuation) {
                return block.invoke(receiver, continuation);
            }
        };
        // suspendBlock's static type selects the SuspendFunction2 overload, so this is not a
        // recursive call.
        return launchAsyncDefault(scope, context, start, suspendBlock, defaults);
    }

    public static RefreshJob launchAsyncDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction2 block, int defaults) {
        // Bit 1 replaces context with an empty one, and bit 2 forces DEFAULT start; with neither
        // bit set, the caller's context and start are kept. Example: defaults 2 with start LAZY
        // still launches with DEFAULT.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }

        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }

        return launchAsync(scope, context, start, block);
    }


    /**
     * Throws e unchanged; the unchecked cast to T lets checked exceptions pass as unchecked. It
     * never returns, and callers write throw rethrow(...) only so the branch ends as far as Java
     * is concerned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static Map asMutableMap(Object value) {
        // An Iterable2 must also carry MutableMapMarker, or a ClassCastException naming
        // kotlin.collections.MutableMap is thrown. Anything else is cast straight to Map. Null
        // passes through as null, and a failed cast has its stack trace trimmed before it
        // propagates.
        if (value instanceof Iterable2 && !(value instanceof MutableMapMarker)) {
            throwClassCast(value, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            ComposeUiHelpers2.sanitizeStackTrace(e, CryptoCborUtils.class.getName());
            throw e;
        }
    }

    public static WebSocketFrameHolder createBitmapWrapper(BitmapSource source, int trimMemoryLevel) {
        Bitmap bitmap = source.bitmap;
        // Packs the width into the high 32 bits and the height into the low 32. The mask stops the
        // height's sign bits from spilling into the width. Example: 1920 x 1080 becomes (1920 <<
        // 32) | 1080.
        long v = (long) bitmap.getWidth() << 32 | (long) bitmap.getHeight() & 4294967295L;
        WebSocketFrameHolder bitmapWrapper = new WebSocketFrameHolder(source, v);
        bitmapWrapper.filterMode = trimMemoryLevel;
        return bitmapWrapper;
    }

    public static ByteReadSource wrapBytes(byte[] data) {
        int bytesRead = data.length;
        ByteChunkBuffer wrapper = new ByteChunkBuffer();
        // Writes the whole array, using its full length, into a new ByteChunkBuffer before it is
        // wrapped for reading.
        wrapper.write(bytesRead, data);

        return new ByteReadSource(wrapper);
    }

    /**
     * Draws a random 32-byte seed, derives its public key, and returns the private key as the seed
     * followed by the public key, 64 bytes in all, which is the layout publicKeyFromPrivate reads.
     * The local seed array is zeroed once it has been concatenated.
     */
    public static KeyPairHolder generateKeyPair() {
        byte[] seed = SecureRandomHelper.randomBytes(32);
        byte[] publicKey = CryptoCborUtils.derivePublicKey(seed);
        byte[] privateKey = CollectionUtil.concat(seed, publicKey);
        Arrays.fill(seed, 0, seed.length, (byte) 0);
        return new KeyPairHolder(privateKey, publicKey);
    }

    public static byte[] hashConcat(byte[]... data) {
        // Hashes the arrays as one continuous stream. For example, hashConcat(a, b) equals the
        // SHA-512 of a followed by b.
        return sha512(data);
    }

    public static byte[] sha512(byte[]... data) {
        // The varargs array is copied shallowly, so the byte arrays themselves are shared with the
        // caller.
        final byte[][] dataCopy = Arrays.copyOf(data, data.length);
        Object digest = DigestHolder.LOCAL.get();
        MessageDigest messageDigest = (MessageDigest) digest;

        // Reset clears anything left in the reused digest before new data goes in. A null element
        // makes update throw NullPointerException.
        messageDigest.reset();
        for (byte[] bytes : dataCopy) messageDigest.update(bytes);
        return messageDigest.digest();
    }

    public static final StateHolder wrapNullable(Object value) {
        // Stores NullMarker.NULL in place of null, so the holder is never given a Java null.
        return new StateHolder(value == null ? NullMarker.NULL : value);
    }

    /** MutableStateFlow(value) under its callers' other spelling (the updater, PresetStore). */
    public static final StateHolder stateFlowOf(Object value) {
        // Same as wrapNullable: a null value becomes NullMarker.NULL.
        return wrapNullable(value);
    }

    public static final int hexDigitValue(char c) {
        // ':' comes just after '9', and 'g' and 'G' come just after 'f' and 'F', so each range
        // includes its last digit. Example: 'c' and 'C' both give 12. Any other character goes to
        // Preconditions.unexpectedChar, and 0 is returned.
        if ('0' <= c && c < ':') {
            return c - '0' + 0;
        } else if ('a' <= c && c < 'g') {
            return c - 'a' + 10;
        } else if (!('A' <= c && c < 'G')) {
            Preconditions.unexpectedChar(c, "Unexpected hex digit: ");
            return 0;
        } else {
            return c - 'A' + 10;
        }
    }

    public static final void addColumnIfMissing(SupportDb db, String table, String column, String ddlType) {
        try {
            String sql1 = "PRAGMA table_info(`" + table + "`)";
            Cursor columns = db.query(new SqlQuery(sql1, 7));
            boolean exists = false;
            try {
                int nameIdx = columns.getColumnIndex("name");
                while (columns.moveToNext()) {
                    if (ComposeUiHelpers2.areEqual(columns.getString(nameIdx), column)) {
                        exists = true;
                        break;
                    }
                }
            } catch (Throwable e) {
                Closeables.closeFinally(columns, e);
                throw e;
            }
            columns.close();
            if (!exists) {
                // ddlType is appended exactly as given, so it holds the column type and anything
                // that follows it.
                String sql2 = HashUtils.newBuilder("ALTER TABLE `", table, "` ADD COLUMN `", column, "` ").append(ddlType).toString();
                db.execSQL(sql2);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Lowercasing with Locale.ROOT keeps the result independent of the device language and lets
     * uppercase hex pass. Exactly 64 characters in 0-9 or a-f are required. Example: 64 'A'
     * characters give "k_" followed by 64 'a' characters, while 63 characters or any 'g' are
     * rejected.
     */
    public static String toAccountKey(String accountId) {
        String s = accountId.toLowerCase(Locale.ROOT);
        if (s.length() == 64) {
            for (int i = 0; i < s.length(); i++) {
                char ch = s.charAt(i);
                if (!('0' <= ch && ch < ':') && !('a' <= ch && ch < 'g')) {
                    Errors.illegalArgument("account must be 64 hex");
                    return null;
                }
            }
            return "k_" + s;
        } else {
            Errors.illegalArgument("account must be 64 hex");
            return null;
        }
    }

    public static Intent createCallIntent(Context context, String callId, String action) {
        // call_id is always set, and call_action only when action is non-null.
        Intent intent = new Intent(context, CallActivity.class).putExtra("call_id", callId);
        if (action != null) intent.putExtra("call_action", action);

        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a context that is not an activity
        // start this intent.
        intent = intent.addFlags(268435456);

        return intent;
    }

    /** launch(scope, context, start, block) for any suspend lambda (a Function2 of receiver and continuation), with Kotlin's default mask (1: no context, 2: DEFAULT start). */
    public static RefreshJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // Builds the child context from scope and context. A LAZY start gets LazyRefreshJob, which
        // is handed the block for later; any other start gets a RefreshJob.
        CoroutineContext newContext = FocusTraversal.newContext(scope, context);
        RefreshJob coroutine = start == CoroutineStart.LAZY ? new LazyRefreshJob(newContext, block) : new RefreshJob(newContext, true, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * Same as launch, but without a defaults mask and taking a SuspendFunction2 block; both
     * launchAsyncDefault overloads end up here.
     */
    public static final RefreshJob launchAsync(CoroutineScope scope, CoroutineContext context, CoroutineStart start, SuspendFunction2 block) {
        CoroutineContext newContext = FocusTraversal.newContext(scope, context);
        final RefreshJob coroutine = start == CoroutineStart.LAZY ? new LazyRefreshJob(newContext, block) : new RefreshJob(newContext, true, true);

        coroutine.start(start, coroutine, block);
        return coroutine;
    }
}
