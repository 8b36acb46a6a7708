// Stand-in: Compose's Modifier under the readable alias UiModifier (bundled library code); see ek3.
package unnamed;

public interface UiModifier extends Content {
    standin.compose.ModifierImpl EMPTY = bk3.f;
}
