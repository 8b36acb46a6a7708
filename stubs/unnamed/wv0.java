// Stand-in: Compose's DecayAnimationSpec under the renamed name wv0 (bundled library code).
package unnamed;

public class wv0 {
}
