// Stand-in: the source type AppUtils2's read/accepts take under the renamed name wf4 (bundled library code); nothing in the tree reads a member of it.
package unnamed;

public interface wf4 {
}
