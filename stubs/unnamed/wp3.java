// Stand-in: Navigation's NavType.SerializableArrayType under the renamed name wp3 (bundled library code): the type of arguments of the given class.
package unnamed;

public final class wp3 extends yp3 {
    public final Class<?> type;

    public wp3(Class<?> type) {
        super(type.getName() + "[]", true);
        this.type = type;
    }
}
