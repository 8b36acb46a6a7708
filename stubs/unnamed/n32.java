// Stand-in: Ktor's HttpRequestBuilder under the renamed name n32 (bundled library code): c the headers (fm0).
package unnamed;

public class n32 {
    public final fm0 c = new fm0();
}
