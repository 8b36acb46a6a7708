// Stand-in: a pager's configuration as PagerHolder takes it, under the readable name PagerConfig (bundled library code; no
// caller reads a member of it).
package unnamed;

public interface PagerConfig {
}
