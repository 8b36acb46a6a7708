// Stand-in: kotlinx.serialization's EnumSerializer (b = the values, c = the descriptor once built) under the renamed name xe1 (bundled library code); the merged ObjectSerializer form (instance, annotations) keeps its instance in b.
package unnamed;

import java.lang.annotation.Annotation;

public class xe1 {
    public final Object b;
    public w94 c;
    public final Annotation[] annotations;

    public xe1(Object values, Annotation[] annotations) {
        this.b = values;
        this.annotations = annotations;
    }

    public xe1(String serialName, Enum[] values) {
        this.b = values;
        this.annotations = new Annotation[0];
    }
}
