// Stand-in: Compose's FlingBehavior as a scrolling container passes it on, under the name FlingSettings (bundled library
// code): one fj1.
package unnamed;

public interface FlingSettings extends fj1 {
}
