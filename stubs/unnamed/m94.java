// Stand-in: the store SessionBuffer is made over, under the renamed name m94 (bundled library code); no caller
// reads a member of it.
package unnamed;

public interface m94 {
}
