/*
 * Gathers several helpers in one class. The instance methods implement the spacing, scale,
 * arrangement, socket and layout interfaces and choose their behaviour from kind; the static
 * methods handle a timeout queue, key attestation, parsing, byte blocks and text formatting.
 * addToWatchdog and takeNextTimeout share TimeoutNode's static heap, head and condition: the first
 * computes a node's deadline, enqueues the node and starts the watchdog thread on first use, and
 * the second waits on the condition and removes the earliest node once it expires. intern and
 * getOrCreateCipherSuite share SuiteEntry.INSTANCES, and toRecord and the format helpers turn call
 * state into display text.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;

public final class CommonHelper implements SpacingProvider, ScaleStrategy, SocketAdapterFactory, HorizontalArranger, ValueResolver, PositionArranger, DiagnosticContext, LayoutFactory {
    /**
     * Selects the branch each interface method takes. The switches below recognise 2, 3, 4, 24,
     * 25, 27 and 28, and any other value takes their default branches.
     */
    public final int kind;

    public CommonHelper() {
        // Kind 7 matches no case in any switch, so this instance gets every default behaviour.
        this.kind = 7;
        new SizedBuffer(16);
        long[] jArr = LongArrayHolder.VALUES;
        new IndexedHashMap();
    }

    public static final SuiteEntry intern(CommonHelper helper, String str) {
        // Unconditionally registers a new entry under str, replacing any entry already stored for
        // that name, whereas getOrCreateCipherSuite reuses one. The helper argument is not read.
        SuiteEntry entry = new SuiteEntry(str);
        SuiteEntry.INSTANCES.put(str, entry);
        return entry;
    }

    public static final void addToWatchdog(TimeoutNode node) {
        AlertDialogBuilder alertDialogBuilder = TimeoutNode.queue;
        // A null head means no watchdog has started yet, so the first enqueue creates the head
        // node and a daemon thread that will not keep the process alive.
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();
            WatchdogThread watchdogThread = new WatchdogThread("Okio Watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        }
        // Deadline rules, taking now = T: with timeout 5s and a deadline 3s away, timeoutAt = T +
        // min(5s, 3s) = T + 3s; with only a 5s timeout it is T + 5s; with only a deadline it is
        // that deadline; with neither an AssertionError is thrown, so only nodes that have one may
        // be enqueued.
        long jNanoTime = System.nanoTime();
        long j = node.timeoutNanos;
        boolean z = node.hasDeadline;
        if (j != 0 && z) {
            node.timeoutAt = Math.min(j, node.deadlineNanoTime() - jNanoTime) + jNanoTime;
        } else if (j != 0) {
            node.timeoutAt = j + jNanoTime;
        } else {
            if (!z) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        AlertDialogBuilder alertDialogBuilder2 = TimeoutNode.queue;
        // The heap is 1-based: size is incremented first and used as the new slot. When that slot
        // equals the array length the array doubles, so with length 8 a new size of 8 grows the
        // store to 16 before sift-up.
        int i = alertDialogBuilder2.size + 1;
        alertDialogBuilder2.size = i;
        Object[] objArr = (TimeoutNode[]) alertDialogBuilder2.store;
        if (i == objArr.length) {
            Object[] objArr2 = new TimeoutNode[i * 2];
            ArrayUtils.copyInto(objArr, objArr2, 0, 0, 14);
            alertDialogBuilder2.store = objArr2;
        }
        alertDialogBuilder2.siftUp(i, node);
        // slot 1 of the heap holds the earliest timeout, so the watchdog has to re-check
        if (node.heapIndex == 1) {
            TimeoutNode.condition.signal();
        }
    }

    public static AttestationResult attestKey(byte[] bArr) {
        // A random alias keeps concurrent calls from sharing a keystore entry, and the entry is
        // deleted again in the finally block.
        String str = "release-attest-" + UUID.randomUUID();
        KeyStore keyStore = null;
        {
            try {
                KeyStore keyStore2 = KeyStore.getInstance("AndroidKeyStore");
                keyStore2.load(null);
                keyStore = keyStore2;
            } catch (Throwable unused) {
            }
        }
        // Loading swallows every error, so a null store covers both a missing keystore and a
        // failed load, and the result is a failure value rather than an exception.
        if (keyStore == null) {
            return new AttestationFailure("no Android Keystore");
        }
        try {
            KeyGenParameterSpec keyGenParameterSpecBuild = new KeyGenParameterSpec.Builder(str, 4).setAlgorithmParameterSpec(new ECGenParameterSpec("")).setDigests("SHA-256").setAttestationChallenge(bArr).build();
            keyGenParameterSpecBuild.getClass();
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("", "AndroidKeyStore");
            keyPairGenerator.initialize(keyGenParameterSpecBuild);
            keyPairGenerator.generateKeyPair();
            Certificate[] certificateChain = keyStore.getCertificateChain(str);
            // A null chain, or a chain with zero or one certificates, is reported as no key
            // attestation.
            if (certificateChain == null || certificateChain.length < 2) {
                return new AttestationFailure("no key attestation");
            }
            ArrayList list = new ArrayList(certificateChain.length);
            for (Certificate certificate : certificateChain) {
                list.add(certificate.getEncoded());
            }
            return new AttestationSuccess(list);
        } catch (Throwable th) {
            return new AttestationFailure("key attestation failed: " + th.getClass().getSimpleName());
        } finally {
            // Runs on every path after the store loaded, including failures, so the temporary
            // alias is removed. Errors from deletion are ignored so they cannot replace the
            // returned result.
            try {
                keyStore.deleteEntry(str);
            } catch (Throwable unused2) {
            }
        }
    }

    public static TimeoutNode takeNextTimeout() throws InterruptedException {
        AlertDialogBuilder alertDialogBuilder = TimeoutNode.queue;
        // Slot 1 is read directly, without removal, to inspect the earliest pending timeout.
        TimeoutNode node = ((TimeoutNode[]) alertDialogBuilder.store)[1];
        if (node == null) {
            long jNanoTime = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            // If the queue is still empty after the wait, head is returned only when at least
            // idleTimeoutNanos really passed. An early or spurious wakeup, or a new node, yields
            // null so the caller tries again.
            if (((TimeoutNode[]) alertDialogBuilder.store)[1] == null) {
                long jNanoTime2 = System.nanoTime();
                if (jNanoTime2 - jNanoTime >= TimeoutNode.idleTimeoutNanos) {
                    return TimeoutNode.head;
                }
                return null;
            }
            return null;
        }
        // Nanoseconds left until the earliest deadline. A positive value means nothing has
        // expired, so the call waits that long or until signalled, then returns null instead of a
        // node.
        long j = node.timeoutAt - System.nanoTime();
        if (j > 0) {
            TimeoutNode.condition.await(j, TimeUnit.NANOSECONDS);
            return null;
        }
        // The expired node is removed before being returned, so a later call does not hand out the
        // same node again.
        alertDialogBuilder.removeNode(node);
        node.state = 2;
        return node;
    }

    public static LinkedHashMap capValues(long j, Map map) {
        // Throws NullPointerException for a null map before building anything.
        map.getClass();
        // The result is presized for the input's entry count and keeps the input's iteration
        // order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapCapacity.forSize(map.size()));
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            long jLongValue = ((Number) entry.getValue()).longValue();
            // Each value is capped at j + 600, so with j = 1000 a value of 2000 becomes 1600 and
            // 900 stays 900. Every value must be a Number or the cast fails.
            long j2 = j + 600;
            if (jLongValue > j2) {
                jLongValue = j2;
            }
            linkedHashMap.put(key, Long.valueOf(jLongValue));
        }
        return linkedHashMap;
    }

    // keeps the highest positive value per lowercased first field and second field
    public static Map parseHeaderTriples(String str) {
        // Null or empty input returns a shared empty-map instance instead of a new HashMap.
        if (str == null || str.length() == 0) {
            return EmptyFlowValue.INSTANCE;
        }
        // Outer map from the lowercased first field to an inner map, which maps the second field
        // to the highest value seen.
        HashMap map = new HashMap();
        outer:
        for (Object part : TextOps.split(str, new char[0], 6)) {
            List fields = TextOps.split((String) part, new char[0], 6);
            // A part is kept only if it splits into exactly three fields, its third field parses
            // as a long above zero, and its first two fields are non-empty and contain no
            // whitespace. Any failed check skips the whole part through continue outer.
            if (fields.size() == 3) {
                Long parsed = StringUtils.toLongOrNull((String) fields.get(2));
                if (parsed != null) {
                    long jLongValue = parsed.longValue();
                    Long l = jLongValue > 0 ? parsed : null;
                    if (l != null) {
                        long key = l.longValue();
                        String first = (String) fields.get(0);
                        if (first.length() > 0) {
                            for (int i = 0; i < first.length(); i++) {
                                if (Spacer.isWhitespace(first.charAt(i))) {
                                    continue outer;
                                }
                            }
                            String second = (String) fields.get(1);
                            if (second.length() > 0) {
                                for (int i2 = 0; i2 < second.length(); i2++) {
                                    if (Spacer.isWhitespace(second.charAt(i2))) {
                                        continue outer;
                                    }
                                }
                                // Only the outer key is lowercased. Triples (A, b, 5) and (a, b,
                                // 9) merge into bucket a and keep 9, while (a, B, 5) and (a, b, 9)
                                // stay as separate inner keys.
                                String lowerCase = ((String) fields.get(0)).toLowerCase(Locale.ROOT);
                                lowerCase.getClass();
                                Object linkedHashMap = map.get(lowerCase);
                                if (linkedHashMap == null) {
                                    linkedHashMap = new HashMap();
                                    map.put(lowerCase, linkedHashMap);
                                }
                                HashMap map2 = (HashMap) linkedHashMap;
                                Object obj = fields.get(1);
                                Long l2 = (Long) map2.get(obj);
                                // A missing inner entry starts at 0, and every accepted value is
                                // positive, so the first occurrence of a pair is always stored.
                                if (l2 == null) {
                                    l2 = 0L;
                                }
                                if (key > l2.longValue()) {
                                    map2.put(obj, Long.valueOf(key));
                                }
                            }
                        }
                    }
                }
            }
        }
        return map;
    }

    public static ByteBlock decodeHex(String str) {
        // Odd-length input is rejected through Errors.fail, since each byte needs two characters.
        if (str.length() % 2 != 0) {
            Errors.fail("Unexpected hex string: ".concat(str));
            return null;
        }
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            // Characters 2i and 2i+1 form byte i as (first value << 4) + second value, masked to 8
            // bits, so digit values 1 and 2 give 16 + 2 = 18.
            int i2 = i * 2;
            bArr[i] = (byte) ((CryptoCborUtils.hexDigitValue(str.charAt(i2 + 1)) + (CryptoCborUtils.hexDigitValue(str.charAt(i2)) << 4)) & 255);
        }
        return new ByteBlock(bArr);
    }

    public static ByteBlock encodeUtf8(String str) {
        str.getClass();
        // The source string is kept in the block's utf8 field alongside the encoded bytes.
        ByteBlock block = new ByteBlock(str.getBytes(TextCharsets.UTF_8));
        block.utf8 = str;
        return block;
    }

    /** CallDiagnostics' spelling of formatDecimal. */
    public static String formatDecimals(int digits, double value) {
        return formatDecimal(digits, value);
    }

    public static String formatDecimal(int i, double d) {
        boolean z = false;
        // Two or more requested digits use scale 100, and anything lower uses scale 10.
        long j = i >= 2 ? 100L : 10L;
        // Math.rint rounds halves to even. For (2, -3.456), 345.6 becomes 346, printed as 3, then
        // a dot, then 46, giving -3.46. For (1, 2.25), 22.5 becomes 22, giving 2.2.
        long jRint = (long) Math.rint(Math.abs(d) * j);
        // No minus sign when the value rounds to zero, so -0.001 with two digits gets no sign.
        String str = (d >= 0.0d || jRint == 0) ? "" : "-";
        // z marks one-decimal mode, which sets the fraction's pad width to 1 instead of 2.
        if (j != 100) {
            z = true;
        }
        return str + (jRint / j) + "." + TextOps.padStart(!z ? 2 : 1, String.valueOf(jRint % j));
    }

    public static String formatSize(Long l) {
        if (l == null) {
            return "";
        }
        // Counts below 1024 print as the plain number. Counts below 1048576 print in units of 1024
        // and larger ones in units of 1048576, each through formatKilo, so 1536 gives 1.5.
        if (l.longValue() < 1024) {
            return l + "";
        }
        return l.longValue() < 1048576 ? formatKilo(l.longValue() / 1024.0d).concat("") : formatKilo(l.longValue() / 1048576.0d).concat("");
    }

    public static CallDiagnostics toRecord(CallTransport callTransport, String str, CallPeerSnapshot callPeerSnapshot, String str2, String str3, String str4) {
        // The transport is required; every field read from the snapshot below may be null when no
        // snapshot is given.
        callTransport.getClass();
        // A missing snapshot or cryptor map becomes the shared empty map, so the lookup of self
        // and the loop below still run.
        Map map = callPeerSnapshot != null ? callPeerSnapshot.cryptors : null;
        if (map == null) {
            map = EmptyFlowValue.INSTANCE;
        }
        String str5 = callPeerSnapshot != null ? callPeerSnapshot.signaling : null;
        String str6 = callPeerSnapshot != null ? callPeerSnapshot.peerState : null;
        String str7 = callPeerSnapshot != null ? callPeerSnapshot.iceState : null;
        // Falls back to the stats' connection state when no ICE state is recorded.
        if (str7 == null) {
            str7 = callPeerSnapshot != null ? callPeerSnapshot.stats.connectionState : null;
        }
        String str8 = callPeerSnapshot != null ? callPeerSnapshot.stats.route : null;
        // The self entry is reported on its own and excluded from the peer list built below.
        String str9 = (String) map.get("self");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!ComposeUiHelpers2.objectsEqual((String) entry.getKey(), "self")) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // Non-self entries are sorted by SortComparator, and the list is presized from the sorted
        // result's size.
        Iterable sorted = IterableOps.sortedWith(linkedHashMap.entrySet(), new SortComparator(8));
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(sorted, 10));
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it.next();
            String str10 = (String) entry2.getKey();
            str10.getClass();
            // Keys longer than 8 characters are cut to their first 8, so two peers with the same
            // 8-character prefix get the same label.
            if (str10.length() > 8) {
                str10 = TextOps.take(8, str10).concat("");
            }
            arrayList.add(new PairValue(str10, entry2.getValue()));
        }
        return new CallDiagnostics(callTransport, str5, str, str6, str7, str8, str9, arrayList, callPeerSnapshot != null ? callPeerSnapshot.gatedReceivers : null, str2, str3, str4, callPeerSnapshot != null ? callPeerSnapshot.stats.bytesSent : null, callPeerSnapshot != null ? callPeerSnapshot.stats.bytesReceived : null, callPeerSnapshot != null ? callPeerSnapshot.stats.roundTripTime : null, callPeerSnapshot != null ? callPeerSnapshot.stats.jitter : null, callPeerSnapshot != null ? callPeerSnapshot.stats.packetLoss : null);
    }

    public static ByteBlock ofBytes(byte[] bArr) {
        int length = bArr.length;
        // Range check for offset 0 and a count equal to the full array length, before the block is
        // built from that range.
        ComposeUtils.checkOffsetAndCount(bArr.length, 0L, length);
        return new ByteBlock(ArrayUtils.copyOfRange(bArr, 0, length));
    }

    public static String formatKilo(double d) {
        // One-decimal rounding through Math.rint: 2.46 scales to 24.6, rounds to 25, and prints as
        // 2.5.
        long jRint = (long) Math.rint(d * 10.0d);
        return (jRint / 10) + "." + (jRint % 10);
    }

    @Override
    public final float defaultFloat() {
        switch (this.kind) {
        }
        return 0.0f;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        // Matches on the runtime class name's package prefix, with the ignore-case flag false.
        return StringUtils.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    // the resulting scale factor is packed into both 32-bit halves
    @Override
    public final long combine(long j, long j2) {
        float fMinScaleFactor;
        switch (this.kind) {
            case 27:
                // Case 27 reads each 32-bit half as a float and takes the larger of the two ratios
                // j2/j. For j = (100, 50) and j2 = (200, 200) this is max(2, 4) = 4.
                float fMax = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
                return (Float.floatToRawIntBits(fMax) & 4294967295L) | ((long) Float.floatToRawIntBits(fMax) << 32);
            case 28:
                // Case 28 always uses AppUtils.minScaleFactor, without the fit check of the
                // default branch.
                fMinScaleFactor = AppUtils.minScaleFactor(j, j2);
                return (Float.floatToRawIntBits(fMinScaleFactor) & 4294967295L) | ((long) Float.floatToRawIntBits(fMinScaleFactor) << 32);
            default:
                // When j is no larger than j2 in both halves, the fixed packed constant is
                // returned; otherwise the default branch falls back to minScaleFactor like case
                // 28.
                if (Float.intBitsToFloat((int) (j >> 32)) <= Float.intBitsToFloat((int) (j2 >> 32)) && Float.intBitsToFloat((int) (j & 4294967295L)) <= Float.intBitsToFloat((int) (j2 & 4294967295L))) {
                    return 4575657222473777152L;
                }
                fMinScaleFactor = AppUtils.minScaleFactor(j, j2);
                return (Float.floatToRawIntBits(fMinScaleFactor) & 4294967295L) | ((long) Float.floatToRawIntBits(fMinScaleFactor) << 32);
        }
    }

    @Override
    public final SslSocketAdapter adaptSocket(SSLSocket sSLSocket) throws NoSuchMethodException {
        // Walks up the superclass chain to the class whose simple name is OpenSSLSocketImpl and
        // builds the adapter on that class rather than on the concrete subclass. Running out of
        // superclasses throws an AssertionError that names the socket's own type.
        Class<?> cls = sSLSocket.getClass();
        Class<?> socketClass = cls;
        while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new ReflectiveSocketAdapter(cls);
    }

    @Override
    public final void arrange(ScreenDensity density, int i, int[] iArr, DirectionMode layoutDirection, int[] iArr2) {
        switch (this.kind) {
            case 2:
                if (layoutDirection == DirectionMode.Ltr) {
                    Spacer.placeSpaceEvenly(i, iArr, iArr2, false);
                    return;
                } else {
                    Spacer.placeSpaceEvenly(i, iArr, iArr2, true);
                    return;
                }
            case 3:
                if (layoutDirection == DirectionMode.Ltr) {
                    Spacer.placeSpaceBetween(i, iArr, iArr2, false);
                    return;
                } else {
                    Spacer.placeSpaceBetween(i, iArr, iArr2, true);
                    return;
                }
            default:
                if (layoutDirection == DirectionMode.Ltr) {
                    Spacer.placeSpaceAround(i, iArr, iArr2, false);
                    return;
                } else {
                    Spacer.placeSpaceAround(i, iArr, iArr2, true);
                    return;
                }
        }
    }

    @Override
    public final void arrangeFixed(ScreenDensity density, int i, int[] iArr, int[] iArr2) {
        switch (this.kind) {
            case 2:
                Spacer.placeSpaceEvenly(i, iArr, iArr2, false);
                return;
            case 3:
                Spacer.placeSpaceBetween(i, iArr, iArr2, false);
                return;
            default:
                Spacer.placeSpaceAround(i, iArr, iArr2, false);
                return;
        }
    }

    @Override
    public final Object resolve(Resolvable resolvable) {
        // Calls the provider on every resolve; this method does not cache the result.
        return resolvable.provider.invoke();
    }

    @Override
    public final LayoutResult createLayout(LayoutInput input, LayoutSpec spec) {
        // Returns null for every input and spec.
        return null;
    }

    public synchronized SuiteEntry getOrCreateCipherSuite(String javaName) {
        SuiteEntry entry;
        javaName.getClass();
        LinkedHashMap linkedHashMap = SuiteEntry.INSTANCES;
        entry = (SuiteEntry) linkedHashMap.get(javaName);
        if (entry == null) {
            // On a miss, the name with its TLS_ or SSL_ prefix swapped is tried. Whatever is
            // found, or newly created, is then cached under the requested name, so asking for
            // TLS_X when only SSL_X exists returns the SSL_X entry and maps TLS_X to it as well.
            entry = (SuiteEntry) linkedHashMap.get(StringUtils.startsWith(javaName, "TLS_", false) ? "SSL_" + javaName.substring(4) : StringUtils.startsWith(javaName, "SSL_", false) ? "TLS_" + javaName.substring(4) : javaName);
            if (entry == null) {
                entry = new SuiteEntry(javaName);
            }
            linkedHashMap.put(javaName, entry);
        }
        return entry;
    }

    @Override
    public final String toString() {
        // Kinds 24 and 25 return fixed names, kinds 2 to 4 return fixed strings, and every other
        // kind uses Object's default text.
        switch (this.kind) {
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 24:
                return "Empty";
            case 25:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    public CommonHelper(int i) {
        // Unlike the no-argument constructor, this one only stores the kind.
        this.kind = i;
    }
}
