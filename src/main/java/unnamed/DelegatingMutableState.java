package unnamed;

public final class DelegatingMutableState implements MutableState, CoroutineScope {
    public final MutableState state;
    public final Context2 coroutineContext;

    public DelegatingMutableState(MutableState state, Context2 coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final Context2 getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.state.setValue(value);
    }
}
