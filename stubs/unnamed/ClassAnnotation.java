// Stand-in: kotlinx.serialization-json's @JsonIgnoreUnknownKeys (the class annotation a generated descriptor pushes) under the tree's name ClassAnnotation (bundled library code).
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;

/** new ClassAnnotation() = the annotation instance; a class whose descriptor carries it skips unknown keys in JSON. */
public final class ClassAnnotation implements JsonIgnoreUnknownKeys {
    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonIgnoreUnknownKeys.class;
    }
}
