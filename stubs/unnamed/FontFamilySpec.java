// Stand-in: Compose's FontFamily under the readable name FontFamilySpec (bundled library code); FontFamilies' values are held as plain objects, so this is their static type.
package unnamed;

public interface FontFamilySpec {
}
