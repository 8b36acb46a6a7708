// Stand-in: Compose's LegacyTextFieldState under the renamed name rm2 (bundled library code; a type only, the stand-in text
// field edits natively).
package unnamed;

public class rm2 {
}
