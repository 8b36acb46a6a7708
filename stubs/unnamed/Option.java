// Stand-in: a selectable option under the name Option (bundled library code).
package unnamed;

public class Option {
    public final Object value;

    public Option(Object value) {
        this.value = value;
    }
}
