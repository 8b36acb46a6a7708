// Stand-in: Kotlin's KProperty (a delegated property's reference, read only for its name) under the renamed name de2 (bundled library code).
package unnamed;

public final class de2 {
    public final String name;

    public de2(String name) {
        this.name = name;
    }
}
