package unnamed;

import java.util.List;

/** A list of labels. */
public class LabelHolder {
    public final List labels;
    /** The one label shown (LambdaDispatcher kind 9). */
    public String label;

    public LabelHolder(List labels) {
        this.labels = labels;
    }
}
