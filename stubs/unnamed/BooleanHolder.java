// Stand-in: Kotlin's Ref.BooleanRef (a boolean cell a lambda writes) under the name BooleanHolder (bundled library code), with its field named value.
package unnamed;

public class BooleanHolder {
    public boolean value;
}
