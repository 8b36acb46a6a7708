package unnamed;

import java.util.List;

/** RecordMapper kind 25's value: a name and its items (shape only: no caller makes that kind). */
public class NamedList {
    public final List items;
    public final String name;

    public NamedList(List items, String name) {
        this.items = items;
        this.name = name;
    }
}
