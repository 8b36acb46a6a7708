// Stand-in: the argument type of the merged Resolver role (bundled library code); no caller reads a member.
package unnamed;

public interface ResolveTarget {
}
