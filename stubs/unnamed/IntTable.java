// Stand-in: Ktor CIO's HeadersData under the name IntTable (bundled library code): one int table over pooled arrays
// (slots) of ARRAY_SIZE ints each; get/set address it as one run of ints.
package unnamed;

import java.util.ArrayList;

public final class IntTable {
    /** 128 header entries of 6 ints each. */
    public static final int ARRAY_SIZE = 768;

    public final ArrayList<Object> slots = new ArrayList<>();

    public int get(int index) {
        return ((int[]) slots.get(index / ARRAY_SIZE))[index % ARRAY_SIZE];
    }

    public void set(int index, int value) {
        ((int[]) slots.get(index / ARRAY_SIZE))[index % ARRAY_SIZE] = value;
    }
}
