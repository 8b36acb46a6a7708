package unnamed;

import kotlin.Unit;

/**
 * Keys shared by the response validation plugin: the "ValidateMark" attribute
 * key and the reference named after DefaultResponseValidation.
 */
public abstract class ValidationPluginKeys {

    /**
     * The type info pairs Unit's Kotlin class with its Java class reference, which is null when
     * javaClassOrNull cannot resolve it.
     */
    public static final AttributeKey VALIDATE_MARK_KEY = new AttributeKey(
            "ValidateMark",
            new TypeInfo(
                    Reflect.kotlinClass(Unit.class),
                    javaClassOrNull(Unit.class)
            )
    );

    // The type reference is optional; any failure to resolve it yields null.
    private static JavaClassRef javaClassOrNull(Class<Unit> unitClass) {
        try {
            return Reflect.javaClass(unitClass);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * The plugin is referenced by the fully qualified class name string alone.
     */
    public static final PluginRef RESPONSE_VALIDATION_PLUGIN =
            PluginRefs.of("io.ktor.client.plugins.DefaultResponseValidation");
}
