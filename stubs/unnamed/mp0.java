// Stand-in: Ktor's ContentType under the renamed name mp0 (bundled library code): e is */*; a the type, b the subtype, c the parameters. A HeaderValueWithParameters (SourceInfo); MediaType is its readable name.
package unnamed;

public class mp0 extends SourceInfo {
    public static final mp0 e = new mp0("*", "*", java.util.Collections.emptyMap());

    public final String a;
    public final String b;
    public final java.util.Map<String, String> c;

    public mp0(String type, String subtype, java.util.Map<String, String> parameters) {
        this.a = type;
        this.b = subtype;
        this.c = parameters;
    }

    /** parameter(name): the value of the named parameter, or null. */
    public String a(String name) {
        return c.get(name.toLowerCase(java.util.Locale.ROOT));
    }

    /** ContentType.parse(value): "type/subtype; name=value; ...". */
    public static mp0 parse(String value) {
        String[] parts = value.split(";");
        String mime = parts[0].trim();
        int slash = mime.indexOf('/');
        java.util.LinkedHashMap<String, String> parameters = new java.util.LinkedHashMap<>();
        for (int index = 1; index < parts.length; index++) {
            int eq = parts[index].indexOf('=');
            if (eq > 0) {
                parameters.put(parts[index].substring(0, eq).trim().toLowerCase(java.util.Locale.ROOT),
                        kotlin.text.StringsKt.removeSurrounding(parts[index].substring(eq + 1).trim(), "\""));
            }
        }
        return slash < 0 ? new mp0(mime, "*", parameters)
                : new mp0(mime.substring(0, slash), mime.substring(slash + 1), parameters);
    }

    @Override
    public String toString() {
        return a + "/" + b;
    }
}
