// Stand-in: Compose's Placeable type under the readable name PlaceableChild (bundled library code); every placeable is an r84
// (see MeasuredChild for the chain).
package unnamed;

public abstract class PlaceableChild extends MeasuredChild {
}
