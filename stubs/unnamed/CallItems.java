// Stand-in: OkHttp's interceptor chain of a call under the name CallItems (bundled library code).
package unnamed;

public class CallItems {
}
