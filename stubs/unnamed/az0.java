// Stand-in: a library interface under the renamed name az0 (bundled library code); ComposeDelegate implements it and no caller
// in the tree names a member.
package unnamed;

public interface az0 {
}
