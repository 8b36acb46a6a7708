// Stand-in: a Compose alignment type (Alignment.Vertical/Horizontal) under the readable name PropertySet (bundled library code); every alignment object (rs/qs/ps, through BoxAlign) is one.
package unnamed;

public interface PropertySet {
}
