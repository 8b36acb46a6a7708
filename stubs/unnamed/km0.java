// Stand-in: Compose's ComposedModifier (composed { }) under the renamed name km0 (bundled library code): f = the factory (modifier, composer, changed) -> modifier.
package unnamed;

public class km0 implements ck3 {
    public final ContentLambda4Base f;

    public km0(ContentLambda4Base factory) {
        this.f = factory;
    }
}
