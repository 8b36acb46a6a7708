// Stand-in (Compose runtime): LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope, collectAsState, rememberUpdatedState, as remembered objects that act when they enter or leave the composition.
package standin.compose;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ScopeObserver;
import unnamed.qr1;

public final class Effects {
    private Effects() {
    }

    /** The coroutine context effects run in: the main looper. */
    public static CoroutineContext mainContext() {
        return Dispatchers.getMain();
    }

    /** remember(keys) { value }: a new value when a key changed or on first composition. */
    public static Object remember(qr1 composer, Object[] keys, Function0 calculation) {
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.f(key);
        }
        Object value = composer.O();
        if (invalid || value == qr1.EMPTY) {
            value = calculation.invoke();
            composer.k0(value);
        }
        return value;
    }

    /** LaunchedEffect(keys) { block }: block runs as a coroutine while in the composition, restarted when a key changes. */
    public static void launched(qr1 composer, Object[] keys, Object block) {
        remember(composer, keys, () -> new LaunchedEffectImpl((Function2) block));
    }

    /** DisposableEffect(keys) { effect }: effect runs on entering; its result's dispose on leaving or key change. */
    public static void disposable(qr1 composer, Object[] keys, Object effect) {
        remember(composer, keys, () -> new DisposableEffectImpl((Function1) effect));
    }

    /** SideEffect { effect }: runs after every successful composition of the caller. */
    public static void side(qr1 composer, Object effect) {
        composer.recordSideEffect(() -> {
            if (effect instanceof Function0) {
                ((Function0) effect).invoke();
            } else {
                ((Runnable) effect).run();
            }
        });
    }

    /** rememberCoroutineScope: a scope on the main looper, cancelled when the caller leaves the composition. */
    public static CoroutineScope rememberScope(qr1 composer) {
        return (CoroutineScope) remember(composer, new Object[0], RememberedScope::new);
    }

    /** rememberUpdatedState(value). */
    public static unnamed.SnapshotState rememberUpdated(qr1 composer, Object value) {
        MutableStateImpl state = (MutableStateImpl) remember(composer, new Object[0], () -> new MutableStateImpl(value));
        state.setValue(value);
        return state;
    }

    /** collectAsState(flow, initial, context): the state holds the flow's latest value while in the composition. */
    public static unnamed.SnapshotState collect(qr1 composer, Object flow, Object initial, Object context) {
        MutableStateImpl state = (MutableStateImpl) remember(composer, new Object[0], () -> new MutableStateImpl(initial));
        remember(composer, new Object[]{flow, context}, () -> new CollectEffect((Flow) flow, state,
                context instanceof CoroutineContext ? (CoroutineContext) context : EmptyCoroutineContext.INSTANCE));
        return state;
    }

    /** collectAsState(stateFlow): starts from the flow's current value. */
    public static unnamed.SnapshotState collect(qr1 composer, Object flow) {
        return collect(composer, flow, ((StateFlow) flow).getValue(), null);
    }

    /** createCompositionCoroutineScope: a new scope on the main looper, cancelled when the slot holding it is forgotten. */
    public static unnamed.wr0 compositionScope() {
        return new RememberedScope();
    }

    static final class RememberedScope implements unnamed.wr0, ScopeObserver {
        private final CoroutineContext context = mainContext().plus(JobKt.Job(null));

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }

        @Override
        public void onAbandoned() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    static final class LaunchedEffectImpl implements ScopeObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffectImpl(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) {
                job.cancel(null);
            }
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainContext()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /** What DisposableEffect's scope hands the effect: onDispose(f) wraps f as the result. */
    public static final Object DISPOSABLE_SCOPE = new unnamed.ActivityEvent();

    static final class DisposableEffectImpl implements ScopeObserver {
        private final Function1 effect;
        private Object result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = effect.invoke(DISPOSABLE_SCOPE);
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof DisposableEffectResult) {
                ((DisposableEffectResult) r).dispose();
            } else if (r instanceof Runnable) {
                ((Runnable) r).run();
            } else if (r instanceof Function0) {
                ((Function0) r).invoke();
            }
        }

        @Override
        public void onAbandoned() {
        }
    }

    static final class CollectEffect implements ScopeObserver {
        private final Flow flow;
        private final MutableStateImpl state;
        private final CoroutineContext context;
        private Job job;

        CollectEffect(Flow flow, MutableStateImpl state, CoroutineContext context) {
            this.flow = flow;
            this.state = state;
            this.context = context;
        }

        @Override
        public void onRemembered() {
            Function2<Object, Continuation<? super Unit>, Object> action = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            job = FlowKt.launchIn(FlowKt.onEach(flow, action), CoroutineScopeKt.CoroutineScope(mainContext().plus(context)));
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
