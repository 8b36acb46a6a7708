// Stand-in: a library interface under the renamed name ke5 (bundled library code); ComposeDelegate implements it and no caller
// in the tree names a member.
package unnamed;

public interface ke5 {
}
