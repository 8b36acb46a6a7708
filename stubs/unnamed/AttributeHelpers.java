// Stand-in: Ktor's request-attribute put for the response adapter key, under the renamed holder AttributeHelpers (bundled library code).
package unnamed;

public final class AttributeHelpers {
    /** The attribute key AttributeValidator declares ("ResponseAdapterAttributeKey"). */
    public static final String RESPONSE_ADAPTER_KEY = "ResponseAdapterAttributeKey";

    private AttributeHelpers() {
    }

    public static void putName(AttributeMap attributes, String name) {
        attributes.put(RESPONSE_ADAPTER_KEY, name);
    }
}
