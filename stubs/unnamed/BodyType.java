// Stand-in: Coil's ImageSource.Metadata under the renamed name BodyType (bundled library code); no caller reads a
// member.
package unnamed;

public interface BodyType {
}
