// Stand-in: Ktor's Headers as HttpResponseData keeps them, under the renamed name HttpHeaderSet (bundled library
// code); no caller reads a member.
package unnamed;

public interface HttpHeaderSet {
}
