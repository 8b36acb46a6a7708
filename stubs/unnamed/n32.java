// Stand-in: Ktor's HttpRequestBuilder under the renamed name n32 (bundled library code): a the URL, c the headers
// (fm0), f the attributes; c(other) is takeFrom.
package unnamed;

public class n32 {
    public String a = "";
    public final fm0 c = new fm0();
    public final AttributeMap f = new AttributeMap();

    /** takeFrom(other): its URL, headers and attributes. */
    public final n32 c(n32 other) {
        this.a = other.a;
        for (java.util.Map.Entry<String, java.util.List<String>> entry : other.c.f.entrySet()) {
            c.f.put(entry.getKey(), new java.util.ArrayList<>(entry.getValue()));
        }
        f.putAll(other.f);
        return this;
    }
}
