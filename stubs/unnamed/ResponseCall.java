// Stand-in: Ktor's HttpClientCall as a response pipeline's context (RetryJob casts it), under the renamed name
// ResponseCall (bundled library code); no caller reads a member.
package unnamed;

public interface ResponseCall {
}
