package unnamed;

import kotlin.Unit;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Merged no-argument lambdas. 12: the call screen's back handler (does nothing: the screen is
 * not left with back while the keyguard is locked); 14, 15: the serializers of CallLogEntry's
 * direction and outcome; 29: the emoji picker's search text. Other variants belong to their callers' owners.
 */
public final class ck implements fq1 {
    public final int variant;

    public ck(int variant) {
        this.variant = variant;
    }

    @Override
    public Object b() {
        switch (variant) {
            case 12:
                return Unit.INSTANCE;
            case 14:
                return EnumsKt.createSimpleEnumSerializer("unnamed.CallDirection", CallDirection.values());
            case 15:
                return EnumsKt.createSimpleEnumSerializer("unnamed.CallOutcome", CallOutcome.values());
            case 29:
                // The emoji picker's search text (ComposeHelpers.renderSuggestions' saved state): empty at first.
                return kf3.a0("");
            default:
                throw new UnsupportedOperationException("ck variant " + variant + " is not written yet");
        }
    }
}
