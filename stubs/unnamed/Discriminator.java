// Stand-in: kotlinx.serialization's JsonClassDiscriminator annotation under the tree's name Discriminator (bundled library code).
package unnamed;

/** The tree's annotation objects implement this, so the served Json finds them as JsonClassDiscriminator. */
public interface Discriminator extends kotlinx.serialization.json.JsonClassDiscriminator {
}
