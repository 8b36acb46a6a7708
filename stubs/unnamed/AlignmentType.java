// Stand-in: Compose's Alignment type under the readable name AlignmentType (bundled library code); one chain of alignment type names, every alignment object (rs, qs, ps) is each of them.
package unnamed;

public interface AlignmentType extends Graph {
}
