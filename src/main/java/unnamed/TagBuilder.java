package unnamed;

import java.util.ArrayList;

/** Collects event tags in order and gives them as an array. */
public final class TagBuilder {
    private final ArrayList<String[]> tags = new ArrayList<>();

    public TagBuilder add(String[] tag) {
        tags.add(tag);
        return this;
    }

    /** A tag given as a list (listOfNotNull's result). */
    public TagBuilder add(java.util.List tag) {
        return add((String[]) tag.toArray(new String[0]));
    }

    /** Tags given as lists or arrays (RumorBuilder's "p" and "k" tags). */
    public TagBuilder addAll(java.util.Collection<?> tags) {
        for (Object tag : tags) {
            if (tag instanceof String[]) {
                add((String[]) tag);
            } else {
                add((java.util.List) tag);
            }
        }
        return this;
    }

    public String[][] build() {
        return tags.toArray(new String[0][]);
    }
}
