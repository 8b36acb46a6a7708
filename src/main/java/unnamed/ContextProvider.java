/*
 * Supplies a value for an EngineHost, picked by action. Action 0 returns the blocking dispatcher,
 * and any other action builds a fresh coroutine context with its own root job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextProvider implements ActionCallback {
    public final EngineHost engine;
    public final int action;

    public ContextProvider(EngineHost engine, int i) {
        this.action = i;
        this.engine = engine;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        EngineHost engine = this.engine;
        switch (i) {
            case 0:
                // getClass throws a NullPointerException when the config is null.
                engine.getConfig().getClass();
                TaskDispatcher dispatcher = TaskDispatchers.DEFAULT;
                return BlockingDispatcher.INSTANCE;
            default:
                RootJob job = new RootJob(null);
                Policy policy = Policy.STANDARD;
                // With plus, an element on the right replaces one with the same key on the left.
                // So the engine's execution context can override the job or policy, and the name
                // is always ktor-okhttp-context.
                return Contexts.combine(job, new PolicyElement(policy, 0)).plus((CoroutineContext) engine.executionContext.getValue()).plus(new ContextName("ktor-okhttp-context"));
        }
    }
}
