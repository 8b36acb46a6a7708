// Stand-in: a text field state's value reader under the name ValueStateHolder (bundled library code).
package unnamed;

public interface ValueStateHolder {
    ji5 getValueState();
}
