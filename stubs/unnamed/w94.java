// Stand-in: kotlinx.serialization's PluginGeneratedSerialDescriptor under the renamed name w94 (bundled library code).
package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.GeneratedSerializer;

/** l = addElement, m = pushClassAnnotation. */
public class w94 extends PluginGeneratedSerialDescriptor {
    public w94(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }

    public final void m(Annotation annotation) {
        pushClassAnnotation(annotation);
    }
}
