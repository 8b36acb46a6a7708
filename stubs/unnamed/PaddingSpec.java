// Stand-in: Compose's PaddingValues(start, top, end, bottom) (k34) under the readable name PaddingSpec (bundled library code).
package unnamed;

public class PaddingSpec extends k34 {
    public PaddingSpec(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
