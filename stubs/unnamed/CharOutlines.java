// Stand-in: an inlined Kotlin loop step under the renamed name CharOutlines (bundled library code): append a char of a table and advance the index.
package unnamed;

public final class CharOutlines {
    private CharOutlines() {
    }

    /** Appends table[index] to the builder and returns position + step (the loop's next index). */
    public static int appendCharAt(String table, int index, StringBuilder builder, int position, int step) {
        builder.append(table.charAt(index));
        return position + step;
    }
}
