// Stand-in: kotlinx.serialization-json's @JsonIgnoreUnknownKeys (the class annotation a generated descriptor pushes) under the tree's name w16 (bundled library code).
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

/** new w16() = the annotation instance; a class whose descriptor carries it skips unknown keys in JSON. */
public final class w16 implements JsonIgnoreUnknownKeys {
    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonIgnoreUnknownKeys.class;
    }
}
