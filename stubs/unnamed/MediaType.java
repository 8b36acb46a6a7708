// Stand-in: Ktor's ContentType under the renamed name MediaType (bundled library code): subtype the type ("text"), suffix the subtype ("plain"), mediaType the whole value, parameters (HeaderField) in order.
package unnamed;

import java.util.List;

public class MediaType {
    public final String subtype;
    public final String suffix;
    public final String mediaType;
    public final List<HeaderField> parameters;

    public MediaType(String subtype, String suffix, String mediaType, List<HeaderField> parameters) {
        this.subtype = subtype;
        this.suffix = suffix;
        this.mediaType = mediaType;
        this.parameters = parameters;
    }

    /** parameter(name): the value of the named parameter (ignoring case), or null. */
    public String a(String name) {
        for (HeaderField field : parameters) {
            if (field.name.equalsIgnoreCase(name)) {
                return field.value;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(subtype + "/" + suffix);
        for (HeaderField field : parameters) {
            out.append("; ").append(field.name).append('=').append(field.value);
        }
        return out.toString();
    }
}
