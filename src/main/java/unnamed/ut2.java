package unnamed;

/** A chat screen focus handle (ContentComposable's onFocus/onUnfocus, MultiActionCallback's handle), under its minified name; its members are not in the tree. */
public interface ut2 {
}
