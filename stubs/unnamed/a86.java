// Stand-in: the element type of SessionBuffer's ring, under the renamed name a86 (bundled library code); no caller
// reads a member of it.
package unnamed;

public interface a86 {
}
