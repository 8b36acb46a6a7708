// Stand-in: Compose's decay animation pieces (Animation, AnimationVector access, TwoWayConverter's vector form, VectorizedFloatDecaySpec, SplineBasedFloatDecayAnimationSpec, FlingCalculator, AndroidFlingSpline) under the names LoadCoordinator's decay role uses (bundled library code).
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/** Compose's AnimationVector: the stand-in's vectors (FloatVector1..4) under their base Resource. */
typealias VectorValue = Resource

/** Compose's TwoWayConverter (ValueConverter): its vector form. */
typealias VectorConverter = ValueConverter

/** TwoWayConverter.convertToVector: Float's converter makes an AnimationVector1D. */
val ValueConverter.toVector: (Any?) -> VectorValue
    get() = { value ->
        check(name == "Float") { "no vector form for the $name converter" }
        FloatVector1((value as Number).toFloat())
    }

/** TwoWayConverter.convertFromVector: Float's converter reads component 0. */
val ValueConverter.fromVector: (VectorValue) -> Any?
    get() = { vector ->
        check(name == "Float") { "no vector form for the $name converter" }
        vector.get(0)
    }

/** AnimationVector.get(index). */
fun Resource.get(index: Int): Float = when (this) {
    is VelocityVector -> if (index == 0) value else 0.0f
    is FloatVector2 -> if (index == 0) v1 else if (index == 1) v2 else 0.0f
    is FloatVector3 -> when (index) { 0 -> v1; 1 -> v2; 2 -> v3; else -> 0.0f }
    is FloatVector4 -> when (index) { 0 -> v1; 1 -> v2; 2 -> v3; 3 -> v4; else -> 0.0f }
    else -> 0.0f
}

/** AnimationVector.set(index, value). */
fun Resource.set(index: Int, value: Float) {
    when (this) {
        is VelocityVector -> if (index == 0) this.value = value
        is FloatVector2 -> if (index == 0) v1 = value else if (index == 1) v2 = value
        is FloatVector3 -> when (index) { 0 -> v1 = value; 1 -> v2 = value; 2 -> v3 = value }
        is FloatVector4 -> when (index) { 0 -> v1 = value; 1 -> v2 = value; 2 -> v3 = value; 3 -> v4 = value }
    }
}

/** AnimationVector.size. */
fun Resource.size(): Int = when (this) {
    is VelocityVector -> 1
    is FloatVector2 -> 2
    is FloatVector3 -> 3
    is FloatVector4 -> 4
    else -> 0
}

/** AnimationVector.newVector(): a zero vector of the same size. */
fun Resource.newVector(): VectorValue = when (this) {
    is FloatVector2 -> FloatVector2(0.0f, 0.0f)
    is FloatVector3 -> FloatVector3(0.0f, 0.0f, 0.0f)
    is FloatVector4 -> FloatVector4(0.0f, 0.0f, 0.0f, 0.0f)
    else -> FloatVector1(0.0f)
}

/** AnimationVectors' copy(vector). */
fun copyVector(vector: VectorValue): VectorValue = vector.copy()

/** Compose's Animation<T, V>: values and velocities by play time. */
interface TimedAnimation {
    fun isInfinite(): Boolean

    fun valueAt(playTimeNanos: Long): Any?

    fun durationNanos(): Long

    fun converter(): VectorConverter

    fun targetValue(): Any?

    fun velocityVectorAt(playTimeNanos: Long): VectorValue

    fun isFinishedAt(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos()
}

/** DecayAnimationSpec's float spec: the stand-in's one decay is spline based (sa5), with a density of 1. */
val DecaySpec.floatDecaySpec: Any
    get() = SplineDecaySpec(FlingMath(0.015f, 1.0f))

/** Compose's AndroidFlingSpline constants: the deceleration rate ln(0.78) / ln(0.9). */
object FlingConstants {
    @JvmField
    val decelerationRate: Double = ln(0.78) / ln(0.9)

    const val INFLEXION: Float = 0.35f
}

/** A point of the fling spline: the distance covered and the velocity factor at a progress. */
class SplinePoint(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

/** Compose's AndroidFlingSpline: the distance curve of a fling over its progress (0..1). */
object FlingSpline {
    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    init {
        val p1 = 0.5f * FlingConstants.INFLEXION
        val p2 = 1.0f - 1.0f * (1.0f - FlingConstants.INFLEXION)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * 0.5f + x) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    @JvmStatic
    fun position(progress: Float): SplinePoint {
        val index = (SAMPLES * progress).toInt()
        if (index >= SAMPLES || index < 0) return SplinePoint(1.0f, 0.0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return SplinePoint(positions[index] + (progress - tInf) * velocity, velocity)
    }
}

/** FlingCalculator.FlingInfo: a fling's start velocity, distance and duration. */
class FlingEstimate(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val durationMillis: Long) {
    fun velocity(timeMillis: Long): Float {
        val progress = if (durationMillis > 0L) timeMillis.toFloat() / durationMillis else 1.0f
        return FlingSpline.position(progress).velocityCoefficient * sign(initialVelocity) * distance / durationMillis * 1000.0f
    }
}

/** Compose's FlingCalculator: spline deceleration, distance and duration of a fling. */
class FlingMath(@JvmField val friction: Float, @JvmField val density: Float) {
    private val physical = friction * 9.80665f * 39.37f * density * 160.0f * 0.84f

    fun splineDeceleration(velocity: Float): Double = ln(FlingConstants.INFLEXION * abs(velocity) / physical.toDouble())

    fun flingDistance(velocity: Float): Float {
        val l = splineDeceleration(velocity)
        return (physical * exp(FlingConstants.decelerationRate / (FlingConstants.decelerationRate - 1.0) * l)).toFloat()
    }

    fun flingInfo(velocity: Float): FlingEstimate {
        val l = splineDeceleration(velocity)
        val duration = (1000.0 * exp(l / (FlingConstants.decelerationRate - 1.0))).toLong()
        return FlingEstimate(velocity, flingDistance(velocity), duration)
    }
}

/** Compose's SplineBasedFloatDecayAnimationSpec over its calculator. */
class SplineDecaySpec(@JvmField val calculator: Any) {
    fun targetValue(initial: Float, velocity: Float): Float =
        initial + (calculator as FlingMath).flingDistance(velocity) * sign(velocity)

    fun velocityAt(playTimeNanos: Long, velocity: Float): Float =
        (calculator as FlingMath).flingInfo(velocity).velocity(playTimeNanos / 1000000L)
}

/** Compose's VectorizedFloatDecaySpec: the float spec applied to each component (variant: the merged class's role tag). */
class DecayVectorSpec(@JvmField val variant: Int, @JvmField val floatSpec: Any) {
    @JvmField
    var valueVector: Any? = null

    @JvmField
    var velocityVector: Any? = null

    @JvmField
    var targetVector: Any? = null

    fun targetValue(initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val target = (targetVector ?: initialValue.newVector()) as VectorValue
        targetVector = target
        for (index in 0 until target.size()) {
            target.set(index, (floatSpec as SplineDecaySpec).targetValue(initialValue.get(index), initialVelocity.get(index)))
        }
        return target
    }

    fun velocityAt(playTimeNanos: Long, initialValue: VectorValue, initialVelocity: VectorValue): VectorValue {
        val velocity = (velocityVector ?: initialValue.newVector()) as VectorValue
        velocityVector = velocity
        for (index in 0 until velocity.size()) {
            velocity.set(index, (floatSpec as SplineDecaySpec).velocityAt(playTimeNanos, initialVelocity.get(index)))
        }
        return velocity
    }
}
