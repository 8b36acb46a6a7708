// Stand-in: Navigation's NavType.SerializableType under the renamed name xp3 (bundled library code): the type of arguments of the given class.
package unnamed;

public final class xp3 extends yp3 {
    public final Class<?> type;

    public xp3(Class<?> type) {
        super(type.getName() + "", true);
        this.type = type;
    }
}
