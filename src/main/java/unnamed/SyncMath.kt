/*
 * Groups unrelated helpers. They feed pointer samples into a two-axis motion tracker and map an
 * enum to a normalized key. They fit a polynomial of degree at most 2 by least squares, create a
 * frame-cryptor key provider, fetch a list under a timeout and copy a config. The polynomial fit
 * relies on dot for every inner product.
 */
package unnamed

import java.io.IOException
import kotlin.math.sqrt
import org.webrtc.FrameCryptorFactory
import org.webrtc.FrameCryptorKeyProvider

object SyncMath {
    fun updateSyncState(state: MotionTracker, sample: PointerSample) {
        val state1 = state.yTracker as AxisTracker
        val state2 = state.xTracker as AxisTracker
        val nowMs = sample.uptimeMillis
        // At a boundary sample, both axis buffers, their indices and lastEventTime are cleared
        // before anything is added.
        if (CommonUtils.isBoundaryAbove(sample)) {
            ArrayUtils.clear(state2.samples, null)
            state2.index = 0
            ArrayUtils.clear(state1.samples, null)
            state1.index = 0
            state.lastEventTime = 0L
        }
        // Historical points are added before the current one, so positions enter the tracker in
        // time order.
        if (!CommonUtils.hasExpandedSelection(sample)) {
            for (sample1 in sample.historical ?: emptyList()) {
                state.addPosition(sample1.uptimeMillis, Elapsed.subtract(sample1.position, 0L))
            }
            state.addPosition(nowMs, Elapsed.subtract(sample.position, 0L))
        }
        // A gap of more than 40 ms before the final sample starts a fresh estimate.
        if (CommonUtils.hasExpandedSelection(sample) && nowMs - state.lastEventTime > 40L) {
            ArrayUtils.clear(state2.samples, null)
            state2.index = 0
            ArrayUtils.clear(state1.samples, null)
            state1.index = 0
            state.lastEventTime = 0L
        }
        // Each call records its time, so the 40 ms gap is measured from the previous call. For
        // example, times 100 and then 150 give a gap of 50, which resets the tracker.
        state.lastEventTime = nowMs
    }

    @Throws(IOException::class)
    fun enumToWireName(context: Enum<*>?): String? {
        var firstPresentItem: String? = null
        if (context != null) {
            firstPresentItem = context.name
            return StateNormalizer.normalizeKey(firstPresentItem)
        } else {
            return firstPresentItem
        }
    }

    /**
     * Iterates over the first array's length, so values must be at least that long.
     */
    fun dot(collection: FloatArray, values: FloatArray): Float {
        var sum = 0.0f
        for (i in collection.indices) {
            sum += collection[i] * values[i]
        }
        return sum
    }

    @JvmStatic fun createKeyProvider(): FrameCryptorKeyProvider = FrameCryptorFactory.createFrameCryptorKeyProvider(true, VoiceRatchet.ratchetSalt, 0, ByteArray(0), -1, 32, true)

    /**
     * Least-squares polynomial fit of degree at most 2 through the first [value] points,
     * using a Gram-Schmidt QR decomposition; the coefficients are written to [array].
     */
    fun polyFit(xs: FloatArray, ys: FloatArray, value: Int, array: FloatArray) {
        // Zero points cannot be fitted, so this fails at once.
        if (value == 0) {
            Errors.fail("At least one point must be provided")
        }
        // One point gives a constant, two a line, and three or more a quadratic.
        val degree = 2.coerceAtMost(value - 1)
        val terms = degree + 1
        // Row j holds xs to the power j; x = 2 gives 1, 2, 4.
        val vandermonde = Array(terms) { FloatArray(value) }
        for (i4 in 0 until value) {
            vandermonde[0][i4] = 1.0f
            for (j in 1 until terms) {
                vandermonde[j][i4] = vandermonde[j - 1][i4] * xs[i4]
            }
        }
        val values = Array(terms) { FloatArray(value) }
        val collections = Array(terms) { FloatArray(terms) }
        // Each row is orthogonalized against the earlier rows, which are already normalized, and
        // then normalized itself to form Q.
        for (j2 in 0 until terms) {
            val floatArray2 = values[j2]
            vandermonde[j2].copyInto(floatArray2, 0, 0, value)
            for (k2 in 0 until j2) {
                val vector2 = values[k2]
                val dot = dot(floatArray2, vector2)
                for (k in 0 until value) {
                    floatArray2[k] -= vector2[k] * dot
                }
            }
            var norm = sqrt(dot(floatArray2, floatArray2).toDouble()).toFloat()
            // Repeated or collinear xs make this norm zero; such a row is zeroed out and its
            // coefficient is set to zero below.
            if (norm < 1.0E-6f) {
                norm = Float.POSITIVE_INFINITY
            }
            val scale = 1.0f / norm
            for (k in 0 until value) {
                floatArray2[k] *= scale
            }
            // The R row holds q_j·a_k for k ≥ j and zero below the diagonal, so R is upper
            // triangular.
            val floatArray3 = collections[j2]
            for (j in 0 until terms) {
                floatArray3[j] = if (j < j2) 0.0f else dot(floatArray2, vandermonde[j])
            }
        }
        // Back substitution runs from the highest coefficient down, subtracting terms already
        // solved. Only indices 0..degree of array are written. For the points (0,1) and (1,3) it
        // gives array[0] = 1 and array[1] = 2.
        for (i3 in degree downTo 0) {
            var dot2 = dot(values[i3], ys)
            val row = collections[i3]
            val next = i3 + 1
            if (next <= degree) {
                var j3 = degree
                while (true) {
                    dot2 -= row[j3] * array[j3]
                    if (j3 == next) {
                        break
                    }
                    j3--
                }
            }
            array[i3] = if (row[i3] == 0.0f) 0.0f else dot2 / row[i3]
        }
    }

    /**
     * Returns an empty list if runWithTimeout yields null or awaiting its result exceeds
     * defaultValue. The same timeout is applied again to the await.
     */
    suspend fun fetchList(value: RelayClient, defaultValue: Long, block: SuspendRequest): List<Any?> {
        val runWithTimeout = value.runWithTimeout(defaultValue) {
            block.invoke()
        } ?: return emptyList()

        val withTimeoutOrNull = Timeouts.withTimeoutOrNull(defaultValue) {
            runWithTimeout.await()
        } as List<Any?>?
        return withTimeoutOrNull ?: emptyList()
    }

    /**
     * Copies the four config fields into a new ConfigSnapshot.
     */
    fun copyConfig(config: ConfigSource): ConfigSnapshot {
        return ConfigSnapshot(config.first, config.second, config.third, config.fourth)
    }
}
