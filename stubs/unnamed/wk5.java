// Stand-in: Compose's TextFieldSelectionManager under the renamed name wk5 (bundled library code; a type only, the stand-in text field selects natively).
package unnamed;

public class wk5 {
}
