package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The audio report's line items (AudioDiagnosticsDump's joinToString transforms): kind 3 a permission and
 * whether it is held, kind 4 a state name and its value.
 */
public final class ScheduleFeedbackAck implements Function1 {
    public final int kind;

    public ScheduleFeedbackAck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Pair pair = (Pair) item;
        if (kind == 3) {
            return pair.getFirst() + "=" + (Boolean.TRUE.equals(pair.getSecond()) ? "granted" : "denied");
        }
        return pair.getFirst() + "=" + pair.getSecond();
    }
}
