// Stand-in: Navigation's NavType.ParcelableType under the renamed name vp3 (bundled library code): the type of arguments of the given class.
package unnamed;

public final class vp3 extends yp3 {
    public final Class<?> type;

    public vp3(Class<?> type) {
        super(type.getName() + "", true);
        this.type = type;
    }
}
