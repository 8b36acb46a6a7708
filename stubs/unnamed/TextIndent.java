// Stand-in: Compose's TextIndent under the readable name TextIndent (bundled library code); the one class is dm5.
package unnamed;

public interface TextIndent {
}
