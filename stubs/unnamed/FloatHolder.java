// Stand-in: Kotlin's Ref.FloatRef (a float cell a lambda writes) under the name FloatHolder (bundled library code), with its field named value.
package unnamed;

public class FloatHolder {
    public float value;
}
