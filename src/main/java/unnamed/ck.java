package unnamed;

import kotlin.Unit;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Merged no-argument lambdas. 12: the call screen's back handler (does nothing: the screen is
 * not left with back while the keyguard is locked); 14, 15: the serializers of CallLogEntry's
 * direction and outcome. Other variants belong to their callers' owners.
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
            default:
                throw new UnsupportedOperationException("ck variant " + variant + " is not written yet");
        }
    }
}
