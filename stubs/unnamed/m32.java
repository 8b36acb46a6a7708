// Stand-in: Ktor's HttpRequest under the renamed name m32 (bundled library code); HttpRequestData is its readable name.
package unnamed;

public interface m32 extends HttpRequestData {
}
