package unnamed;

/** The send coroutine of ComposeLambda2 7 (text, timestamp, target, controller, session, done handler, completion); its body is not in the tree. */
public final class SendTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String text;
    public final long timestamp;
    public final String target;
    public final MessageController controller;
    public final SessionState session;
    public final ActionHandler2 onDone;

    public SendTask(String text, long timestamp, String target, MessageController controller, SessionState session, ActionHandler2 onDone,
                    kotlin.coroutines.Continuation completion) {
        this.text = text;
        this.timestamp = timestamp;
        this.target = target;
        this.controller = controller;
        this.session = session;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SendTask: body not in the tree");
    }
}
