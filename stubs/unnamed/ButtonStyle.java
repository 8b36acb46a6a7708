// Stand-in: the app kit's button variant (filled primary, secondary, danger) under the readable name ButtonStyle (bundled library code); the Material stand-in colours a button by the variant's name.
package unnamed;

public class ButtonStyle {
    public static final ButtonStyle Primary = new ButtonStyle("Primary");
    public static final ButtonStyle Secondary = new ButtonStyle("Secondary");
    public static final ButtonStyle Danger = new ButtonStyle("Danger");

    public final String name;

    protected ButtonStyle(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
