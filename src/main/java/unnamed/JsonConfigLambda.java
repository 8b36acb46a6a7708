package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Json { } configuration of a relay link's codec (case 15): unknown keys in relay messages are
 * skipped, and defaults are written, so an event always goes out with its tags and sig.
 */
public final class JsonConfigLambda implements Function1<JsonBuilder, Unit> {
    public final int variant;

    public JsonConfigLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
