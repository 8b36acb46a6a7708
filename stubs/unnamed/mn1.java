// Stand-in: AndroidX core's FontResourcesParserCompat.FamilyResourceEntry under the renamed name mn1 (bundled library code): a parsed font family (pn1 provider, nn1 files).
package unnamed;

public abstract class mn1 {
}
