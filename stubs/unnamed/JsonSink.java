// Stand-in: kotlinx.serialization-json's JSON tree encoder (AbstractJsonTreeEncoder, closed there) under the tree's name JsonSink (bundled library code).
package unnamed;

import java.util.ArrayList;
import kotlinx.serialization.json.JsonElement;

/** The members its node consumer calls: the tag stack and putElement(element, tag). */
public abstract class JsonSink {
    public final ArrayList<String> tags = new ArrayList<>();

    public abstract void putElement(JsonElement element, String tag);
}
