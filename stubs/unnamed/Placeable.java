// Stand-in: Compose's Placeable under the readable name Placeable (bundled library code); one with r84 (see MeasuredChild).
package unnamed;

public abstract class Placeable extends r84 {
}
