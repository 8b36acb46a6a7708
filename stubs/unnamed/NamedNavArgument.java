// Stand-in: Navigation's NamedNavArgument (bundled library code).
package unnamed;

public class NamedNavArgument {
    public final String name;
    public final StyleSpec argument;

    public NamedNavArgument(String name, StyleSpec argument) {
        this.name = name;
        this.argument = argument;
    }

    @Override
    public String toString() {
        return "NamedNavArgument(" + name + ": " + argument.type() + ')';
    }
}
