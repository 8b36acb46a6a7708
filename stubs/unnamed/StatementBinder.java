// Stand-in: kotlinx.serialization-json's JsonBuilder (final there) under the merged name StatementBinder (bundled library code).
package unnamed;

/**
 * The settings a Json { } block writes, by the R8 field names (a encodeDefaults, b explicitNulls,
 * c ignoreUnknownKeys, d isLenient, h coerceInputValues) and the readable spellings the tree's lambdas use
 * (enabled, bound and ignoreUnknown = ignoreUnknownKeys, finished and done = encodeDefaults, reset and lenient = isLenient, strict and
 * valid = explicitNulls, columnName = classDiscriminator; the lambdas' readable names, read by what each sets).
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
    public boolean bound;
    public boolean finished;
    public boolean done;
    public boolean reset;
    public boolean lenient;
    public boolean ignoreUnknown;
    public boolean valid = true;
    public String columnName = "type";

    /** The settings onto a served JsonBuilder. */
    public final void applyTo(kotlinx.serialization.json.JsonBuilder builder) {
        builder.setEncodeDefaults(a || finished || done);
        builder.setExplicitNulls(b && strict && valid);
        builder.setIgnoreUnknownKeys(c || enabled || bound || ignoreUnknown);
        builder.setLenient(d || reset || lenient);
        builder.setCoerceInputValues(h);
        builder.setClassDiscriminator(columnName);
    }
}
