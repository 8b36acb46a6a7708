// Stand-in: Ktor's HeaderValueParam (a parameter of a header value) under the renamed name HeaderField (bundled library code).
package unnamed;

public final class HeaderField {
    public final String name;
    public final String value;

    public HeaderField(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
