// Stand-in: Compose's TextLayoutResult under its own name (bundled library code; a type only, the stand-in text field lays
// out natively).
package unnamed;

public class TextLayoutResult {
}
