// Stand-in: Compose's Placeable type under the readable name PlaceableChild (bundled library code); every placeable is an r84.
package unnamed;

public interface PlaceableChild {
}
