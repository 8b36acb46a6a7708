// Stand-in: kotlinx.serialization-json's JsonBuilder (final there) under the merged name StatementBinder (bundled library code).
package unnamed;

/**
 * The settings a Json { } block writes, by the R8 field names (a encodeDefaults, b explicitNulls,
 * c ignoreUnknownKeys, d isLenient, h coerceInputValues) and the readable spellings the tree's lambdas use
 * (enabled = ignoreUnknownKeys, strict = explicitNulls, columnName = classDiscriminator).
 * JsonBuilder is the one class the Json builders create; other roles of this merged name may add fields.
 */
public class StatementBinder {
    public boolean a;
    public boolean b = true;
    public boolean c;
    public boolean d;
    public boolean h;
    public boolean enabled;
    public boolean strict = true;
    public String columnName = "type";

    /** The settings onto a served JsonBuilder. */
    public final void applyTo(kotlinx.serialization.json.JsonBuilder builder) {
        builder.setEncodeDefaults(a);
        builder.setExplicitNulls(b && strict);
        builder.setIgnoreUnknownKeys(c || enabled);
        builder.setLenient(d);
        builder.setCoerceInputValues(h);
        builder.setClassDiscriminator(columnName);
    }
}
