// Stand-in: Compose's FocusRequester under the renamed name xl1 (bundled library code); the stand-in UI has no focus
// system, so it holds nothing.
package unnamed;

public class xl1 {
}
