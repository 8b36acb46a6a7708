// Stand-in machinery: a served JsonPrimitive as the tree's readable helpers read it (content()/text()).
package standin.serialization;

import kotlinx.serialization.json.JsonPrimitive;

/** What JsonElements.asPrimitive / JsonConverter.asPrimitive give: the served primitive's content under each spelling. */
public final class PrimitiveText {
    public final JsonPrimitive real;

    public PrimitiveText(JsonPrimitive real) {
        this.real = real;
    }

    public String content() {
        return real.getContent();
    }

    public String text() {
        return real.getContent();
    }

    public String getContent() {
        return real.getContent();
    }

    public boolean isString() {
        return real.isString();
    }
}
