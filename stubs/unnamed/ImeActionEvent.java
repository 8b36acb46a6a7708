// Stand-in: Compose's ImeAction (a value class over an int: 0 Unspecified, 1 Default, 2 None, 3 Go, 4 Search, 5 Send,
// 6 Previous, 7 Next, 8 Done) under the name ImeActionEvent (bundled library code).
package unnamed;

public final class ImeActionEvent {
    public final int value;

    public ImeActionEvent(int value) {
        this.value = value;
    }
}
