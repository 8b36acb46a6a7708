// Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under the tree's name GeneratedDescriptor (bundled library code).
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.GeneratedSerializer;

public class GeneratedDescriptor extends w94 {
    public GeneratedDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void setAnnotations(Annotation annotation) {
        pushClassAnnotation(annotation);
    }
}
