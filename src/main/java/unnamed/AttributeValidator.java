/*
 * Class loading resolves the ResponseAdapter type and rejects a blank attribute key name, and
 * setAttribute stores a name in a request's attributes.
 */
package unnamed;

public abstract class AttributeValidator {
    public static final int DEFAULT_ORDER = 0;

    static {
        TypeReflection.classOf(ResponseAdapter.class);
        // Any Throwable from typeOf is swallowed, so class loading continues even when that lookup
        // fails.
        try {
            TypeReflection.typeOf(ResponseAdapter.class);
        } catch (Throwable ignored) {
        }
        if (StringUtils.isBlank("ResponseAdapterAttributeKey")) {
            Preconditions.throwIllegalArgument("Name can't be blank");
        }
    }

    public static final void setAttribute(HttpRequest request, String name) {
        // Both getClass calls throw NullPointerException for a null request or name before
        // anything is stored.
        request.getClass();
        name.getClass();
        AttributeHelpers.putName(request.attributes, name);
    }
}
