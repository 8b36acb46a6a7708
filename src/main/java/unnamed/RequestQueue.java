package unnamed;

/** An insert adapter of TagQueue's kind, under the name the notify-state DAO holds it by. */
public class RequestQueue extends TagQueue {

    public RequestQueue(int variant) {
        super(variant);
    }

    /** TorClient's request queue role: its listener and the check whether Tor is connected (DispatchTask2 22). */
    public Object listener;
    public kotlin.jvm.functions.Function0 ready;

    public RequestQueue(Object listener, kotlin.jvm.functions.Function0 ready) {
        super(-1);
        this.listener = listener;
        this.ready = ready;
    }
}
