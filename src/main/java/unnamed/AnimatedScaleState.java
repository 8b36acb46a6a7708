package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Scroll target whose deltas are turned into values by the scaleMapper callback, with three
 * snapshot-backed flags that all start as Boolean.FALSE.
 */
public final class AnimatedScaleState implements ScrollTarget {
    public final MutatorLock mutator;
    public final ActionHandler2 scaleMapper;
    public final MutableState2 isEnabled;
    public final MutableState2 isInteracting;
    public final MutableState2 isAnimating;
    public final ScaleScrollScope scrollSource;
    public AnimatedScaleState(ActionHandler2 scaleMapper) {
        this.scaleMapper = scaleMapper;
        this.scrollSource = new ScaleScrollScope(this);
        this.mutator = new MutatorLock();
        Boolean bool = Boolean.FALSE;
        this.isEnabled = SnapshotStateKt.a0(bool);
        this.isAnimating = SnapshotStateKt.a0(bool);
        this.isInteracting = SnapshotStateKt.a0(bool);
    }

    @Override
    public final boolean isInProgress() {
        // Progress is reported from the isEnabled state, not from isAnimating or isInteracting.
        return ((Boolean) this.isEnabled.getValue()).booleanValue();
    }

    @Override
    public final float dispatchDelta(float v) {
        // The delta is passed to scaleMapper and its result, which must be a Number, is returned
        // as a float.
        return ((Number) this.scaleMapper.invoke(v)).floatValue();
    }

    @Override
    public final Object perform(ScrollPriority priority, SuspendFunction2 block, Continuation continuation) {
        Object object = TorCoroutine.runScoped(new ScrollBlock(this, priority, block, (Continuation) null), continuation);
        // The suspension marker is passed through so the caller suspends too; any other outcome
        // completes with Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
