// Stand-in: Ktor's ContentType under the readable name MediaType (bundled library code), one with mp0: subtype is
// the type ("text"), suffix the subtype ("plain"), mediaType the whole value, parameters its (name, value) fields.
package unnamed;

import java.util.List;

public class MediaType extends mp0 {
    public final String subtype;
    public final String suffix;
    public final String mediaType;
    public final List parameters;

    public MediaType(String type, String subtype, String content, List parameters) {
        super(type, subtype, java.util.Collections.emptyMap());
        this.subtype = type;
        this.suffix = subtype;
        this.mediaType = content;
        this.parameters = parameters;
    }

    /** parameter(name): a (name, value) field of its parameters (HeaderField, ignoring case), else mp0's. */
    @Override
    public String a(String name) {
        for (Object field : parameters) {
            if (field instanceof HeaderField && ((HeaderField) field).name.equalsIgnoreCase(name)) {
                return ((HeaderField) field).value;
            }
        }
        return super.a(name);
    }

    public MediaType(String type, String subtype) {
        this(type, subtype, type + "/" + subtype, java.util.Collections.emptyList());
    }
}
