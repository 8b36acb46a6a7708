// Stand-in: the minified build's merged static class pk0 (bundled library code): j = Json { } (kotlinx.serialization-json's builder function). Other helpers add their members.
package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class pk0 {
    /** A pubkey's short name when it has no profile (ComposeUiHelpers' member rows): Exceptions.abbreviatePubkey's. */
    public static String U(String pubkey) {
        return Exceptions.abbreviatePubkey(pubkey);
    }

    private pk0() {
    }

    /** Json(from = Json.Default) { configure(builder) }. */
    public static JsonCodec j(Function1 configure) {
        return JsonCodec.build(configure);
    }

    /** value.toDuration(unit) as a raw Duration value (nanoseconds shl 1, or milliseconds shl 1 plus 1). */
    public static long W(long value, p81 unit) {
        long nanos = unit.unit.toNanos(value);
        if (nanos > -4611686018426999999L && nanos < 4611686018426999999L) {
            return nanos << 1;
        }
        return (unit.unit.toMillis(value) << 1) + 1L;
    }

    /** boundsInWindow of layout coordinates (the stand-in has none: an empty rect). */
    public static fk4 s(Object coordinates) {
        return fk4.e;
    }

    /** A selection position: offset in the high 32 bits, affinity ordinal in the low. */
    public static long v(int offset, v96 affinity) {
        return ((long) offset << 32) | (affinity.ordinal() & 0xffffffffL);
    }

    /** rememberInfiniteTransition(label): the stand-in does not animate. */
    public static LoopingTransition Q(String label, qr1 composer, int changed) {
        return new LoopingTransition();
    }

    /** InfiniteTransition.animateFloat(target, spec, label): the value stays at its start, 0. */
    public static x62.Animated p(LoopingTransition transition, float target, x62 spec, String label, qr1 composer,
            int changed, int mask) {
        return new x62.Animated(kf3.a0(0.0f));
    }
}
