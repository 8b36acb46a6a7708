package unnamed;

import kotlin.jvm.functions.Function0;

/** The lazy initializer of a pool's WebSocket client (case 0): the engine's OkHttp client. */
public final class ActionLambda implements Function0<Object> {
    public final Object http;
    public final Object engine;
    public final int variant;

    public ActionLambda(Object http, Object engine, int variant) {
        this.http = http;
        this.engine = engine;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        return ((HttpEngine) engine).client;
    }
}
