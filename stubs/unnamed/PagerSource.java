// Stand-in: a pager's page source as PagerHolder takes it, under the readable name PagerSource (bundled library code; no
// caller reads a member of it).
package unnamed;

public interface PagerSource {
}
