package unnamed;

/** activity-compose's ManagedActivityResultLauncher under its minified name (ContentComposable's onFocus/onUnfocus, MultiActionCallback's permission request); Handle2 is one. */
public interface ut2 {
    /** launch(input). */
    void L(Object input);
}
