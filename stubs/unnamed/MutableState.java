// Stand-in: Compose's MutableState (bundled library code); the readable and obfuscated MutableState names extend it; the one state is standin.compose.MutableStateImpl.
package unnamed;

public interface MutableState extends StateRef, vm3 {
    void setValue(Object value);
}
