package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Transforms of the app (a merged lambda class); variant 2 steps from a context to its base context (ActivityNavigator's
 * walk to the activity), variant 8 renders an app data entry for toString.
 */
public final class h2 implements Function1<Object, Object> {
    private final int variant;

    public h2(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object value) {
        switch (variant) {
            case 2:
                return value instanceof android.content.ContextWrapper ? ((android.content.ContextWrapper) value).getBaseContext() : null;
            case 8:
                return ((AppDataEntry) value).toString();
            default:
                throw new UnsupportedOperationException("h2 variant " + variant + " is not written");
        }
    }
}
