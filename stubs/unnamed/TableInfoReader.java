// Stand-in: Room's TableInfo.read under the name TableInfoReader (bundled library code), handing on to the real reader.
package unnamed;

import androidx.sqlite.SQLiteConnection;

public final class TableInfoReader {
    /** The suspend function FetchContinuation re-enters (source, completion) under this merged name: body not in the tree. */
    public static Object read(FetchSource source, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("TableInfoReader.read(FetchSource): body not in the tree");
    }

    /** Compose's TextRange(start, end) packed in a long: start in the high 32 bits, end in the low 32. */
    public static long toRange(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }


    private TableInfoReader() {
    }

    /**
     * Compose's traverseDescendants(node, visitor): the nodes after this one in its chain with the same traverse key, each
     * visited in order; SkipSubtree passes over a node, Cancel ends the walk.
     */
    public static void traverse(ModifierNodeBase node, NodeVisitor visitor) {
        Object key = node instanceof DisposableValueSupplier ? ((DisposableValueSupplier) node).get() : null;
        for (ModifierNodeBase next = node.child; next != null; next = next.child) {
            if (!(next instanceof DisposableValueSupplier) || !java.util.Objects.equals(((DisposableValueSupplier) next).get(), key)) {
                continue;
            }
            if (visitor.visit(next) == TraversalAction.CancelTraversal) {
                return;
            }
        }
    }

    public static TableInfo read(SQLiteConnection connection, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(connection, tableName));
    }

    /** kotlinx.serialization's throwMissingFieldException: a generated deserializer lacked required fields. */
    /** ProofState's spelling of throwMissingFields. */
    public static void reportMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seenMask, goldenMask, descriptor);
    }

    public static void throwMissingFields(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, standin.serialization.Descriptors.unwrap(descriptor));
    }

    /** The same throw under the other spellings its callers use (kt-b). */
    public static void G(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seenMask, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seenMask, goldenMask, descriptor);
    }

    public static void throwMissingField(int seenMask, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throwMissingFields(seenMask, goldenMask, descriptor);
    }

    /** Compose's TextRange(start, end), packed (zm5). */
    public static long packRange(int start, int end) {
        return zm5.pack(start, end);
    }

    /** ui3: TextRange.coerceIn(0, length): both ends of the packed range clamped to the text. */
    public static long coerceRange(int length, long range) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) (range & 0xFFFFFFFFL), length));
        return packRange(start, end);
    }

    /** TextRange's packing: start in the high 32 bits, end in the low 32 bits. */
    public static long pack(int start, int end) {
        return packRange(start, end);
    }

    /** packInts(start, end): the same packing as pack. */
    public static long packInts(int start, int end) {
        return packRange(start, end);
    }

    // mls: kotlinx.coroutines' ScopeCoroutine.startUndispatched(alwaysRethrow, receiver, block) (CryptoCborUtils.runWithContext).
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object startUndispatched(kotlinx.coroutines.internal.ScopeCoroutine coroutine, boolean alwaysRethrow, Object receiver,
                                           kotlin.jvm.functions.Function2 block) {
        return alwaysRethrow
                ? kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }

    /** ObserverModifierNode.observeReads(block): the block runs now (the stand-in's nodes are not re-run on a state change). */
    public static void observe(ModifierNodeBase node, kotlin.jvm.functions.Function0<?> block) {
        block.invoke();
    }

    /**
     * A merged role: an nevent's TLV payload (Nip19Parser) as an NeventEntity: the event id (0) is required (else null),
     * relays (1), author (2) and kind (3) optional (CodecUtils' TLV readers).
     */
    public static NeventEntity parseEventBytes(byte[] tlvBytes) {
        java.util.ArrayList tlvs = CodecUtils.parseTlvs(tlvBytes);
        byte[] id = AppUtilKt.firstTlv(tlvs, 0);
        if (id == null) {
            return null;
        }
        byte[] author = AppUtilKt.firstTlv(tlvs, 2);
        byte[] kind = AppUtilKt.firstTlv(tlvs, 3);
        return new NeventEntity(CodecUtils.toHexString(id), CodecUtils.extractRelayUrls(tlvs),
                author == null ? null : CodecUtils.toHexString(author), kind == null ? null : CodecUtils.parseKind(kind));
    }
}
