// Stand-in (Compose runtime): what a DisposableEffect's effect returns; dispose runs when it leaves the composition.
package standin.compose;

public interface DisposableEffectResult {
    void dispose();
}
