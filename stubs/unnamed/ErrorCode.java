// Stand-in: OkHttp's HTTP/2 ErrorCode under its third name ErrorCode (bundled library code); the constants are cf1's (H2ErrorCode).
package unnamed;

public interface ErrorCode extends cf1 {
}
