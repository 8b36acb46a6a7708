package unnamed;

import java.util.List;

/** A list of labels. */
public class LabelHolder {
    public final List labels;

    public LabelHolder(List labels) {
        this.labels = labels;
    }
}
