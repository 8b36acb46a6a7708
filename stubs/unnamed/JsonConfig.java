// Stand-in: a merged class of the minified build: kotlinx.serialization-json's JsonConfiguration (its constructor is closed to Java) and kotlinx.serialization's ArrayListSerializer, under the name JsonConfig (bundled library code).
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonNamingStrategy;

/**
 * Two roles. JsonConfig(10 settings): the settings the tree's own Json builder (Exceptions.buildPrettyPrinter)
 * collects, which JsonCodec(config, module) applies. JsonConfig(elementSerializer): the served list serializer
 * ListSerializer(element).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class JsonConfig extends standin.serialization.Serializers implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    /** The Json builder block role (JsonConfig(kind), as JsonSetup(kind)); 0 for the other roles. */
    public int kind;

    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    public final JsonNamingStrategy namingStrategy;
    public final boolean allowSpecialFloatingPointValues;
    public final ClassDiscriminatorMode classDiscriminatorMode;

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean explicitNulls,
            String prettyPrintIndent, boolean coerceInputValues, boolean useArrayPolymorphism,
            JsonNamingStrategy namingStrategy, boolean allowSpecialFloatingPointValues,
            ClassDiscriminatorMode classDiscriminatorMode) {
        super(null);
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.namingStrategy = namingStrategy;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }

    /** ListSerializer(elementSerializer); the settings are the defaults. */
    public JsonConfig(kotlinx.serialization.KSerializer elementSerializer) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
        this.encodeDefaults = false;
        this.ignoreUnknownKeys = false;
        this.isLenient = false;
        this.explicitNulls = true;
        this.prettyPrintIndent = "    ";
        this.coerceInputValues = false;
        this.useArrayPolymorphism = false;
        this.namingStrategy = null;
        this.allowSpecialFloatingPointValues = false;
        this.classDiscriminatorMode = ClassDiscriminatorMode.POLYMORPHIC;
    }

    /** The Json builder block of the given kind (PresetStore's Exceptions.createJson(new JsonConfig(2))): JsonSetup's; the settings are the defaults. */
    public JsonConfig(int kind) {
        this(false, false, false, true, "    ", false, false, null, false, ClassDiscriminatorMode.POLYMORPHIC);
        this.kind = kind;
    }

    /** The builder block: hands on to JsonSetup(kind) (unknown keys are skipped). */
    @Override
    public kotlin.Unit invoke(Object builder) {
        new JsonSetup(kind).invoke(builder);
        return kotlin.Unit.INSTANCE;
    }

    /** The settings onto a served JsonBuilder. */
    public final void applyTo(kotlinx.serialization.json.JsonBuilder builder) {
        builder.setEncodeDefaults(encodeDefaults);
        builder.setIgnoreUnknownKeys(ignoreUnknownKeys);
        builder.setLenient(isLenient);
        builder.setExplicitNulls(explicitNulls);
        builder.setPrettyPrintIndent(prettyPrintIndent);
        builder.setCoerceInputValues(coerceInputValues);
        builder.setUseArrayPolymorphism(useArrayPolymorphism);
        builder.setNamingStrategy(namingStrategy);
        builder.setAllowSpecialFloatingPointValues(allowSpecialFloatingPointValues);
        builder.setClassDiscriminatorMode(classDiscriminatorMode);
    }
}
