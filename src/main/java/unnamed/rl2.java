package unnamed;

/** The chat input's callbacks (ContentComposable's `callbacks`) under the minified name rl2 (ConvertFunction's owner adds its (int, int) role); its members are not in the tree. */
public class rl2 {
}
