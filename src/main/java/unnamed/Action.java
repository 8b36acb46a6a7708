package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

/** Kind 21: the key handler's binding run on a prepared selection (ResultHolder); its outcome goes to handled. */
public final class Action implements Function1<Object, Object> {
    public final KeyBinding binding;
    public final KeyDispatcher dispatcher;
    public final BooleanRef handled;
    public final int kind;

    public Action(KeyBinding binding, KeyDispatcher dispatcher, BooleanRef handled, int kind) {
        this.binding = binding;
        this.dispatcher = dispatcher;
        this.handled = handled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selection) {
        if (!this.binding.run((ResultHolder) selection)) {
            this.handled.element = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
