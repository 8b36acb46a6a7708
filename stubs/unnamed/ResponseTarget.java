// Stand-in: a local that HiddenLoadContinuation keeps for AppUtils.awaitAndRespond (bundled library code, renamed
// ResponseTarget); no caller reads a member.
package unnamed;

public interface ResponseTarget {
}
