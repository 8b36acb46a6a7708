// Stand-in: Ktor's AttributeKey (a name and the value's type) under the readable name AttributeKey (bundled library
// code).
package unnamed;

public final class AttributeKey {
    public final String name;
    public final TypeInfo type;

    public AttributeKey(String name, TypeInfo type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
