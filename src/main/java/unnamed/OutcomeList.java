package unnamed;

import java.util.List;

/** A list of outcomes (Outcome items). */
public class OutcomeList {
    public final List items;

    public OutcomeList(List items) {
        this.items = items;
    }
}
