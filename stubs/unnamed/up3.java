// Stand-in: Navigation's NavType.ParcelableArrayType under the renamed name up3 (bundled library code): the type of arguments of the given class.
package unnamed;

public final class up3 extends yp3 {
    public final Class<?> type;

    public up3(Class<?> type) {
        super(type.getName() + "[]", true);
        this.type = type;
    }
}
