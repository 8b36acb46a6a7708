// Stand-in: the source FetchContinuation keeps for TableInfoReader.read (bundled library code, renamed FetchSource);
// no caller reads a member.
package unnamed;

public interface FetchSource {
}
