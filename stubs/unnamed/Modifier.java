// Stand-in: Compose's Modifier under the readable alias Modifier (bundled library code); see ek3.
package unnamed;

public interface Modifier extends UiModifier {
    bk3 f = bk3.f;
    bk3 EMPTY = bk3.f;
    bk3 INSTANCE = bk3.f;
    bk3 DEFAULT = bk3.f;
}
