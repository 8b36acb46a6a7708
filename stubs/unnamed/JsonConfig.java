// Stand-in: kotlinx.serialization-json's JsonConfiguration (its constructor is closed to Java) under the merged name JsonConfig (bundled library code).
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonNamingStrategy;

/** The settings the tree's own Json builder (Exceptions.buildPrettyPrinter) collects; JsonCodec(config, module) applies them. */
public class JsonConfig {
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
