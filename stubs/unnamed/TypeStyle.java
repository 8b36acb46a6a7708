// Stand-in: Compose's TextStyle under the readable name TypeStyle (bundled library code); every text style (gn5 and its readable subclasses) is one.
package unnamed;

public interface TypeStyle {
}
