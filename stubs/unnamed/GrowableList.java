// Stand-in: androidx.collection's MutableObjectList under the readable name GrowableList (bundled library code).
package unnamed;

public class GrowableList extends java.util.ArrayList {
    public GrowableList(int capacity) {
        super(capacity);
    }
}
