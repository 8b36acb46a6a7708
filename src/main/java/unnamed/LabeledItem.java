/*
 * Abstract base for Keyed items that adds one final label string.
 */
package unnamed;

public abstract class LabeledItem implements Keyed {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
