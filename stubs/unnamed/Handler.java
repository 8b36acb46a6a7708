// Stand-in: the first argument type of ScopeApi.transform (bundled library code, renamed Handler); no caller reads
// a member.
package unnamed;

public interface Handler {
}
