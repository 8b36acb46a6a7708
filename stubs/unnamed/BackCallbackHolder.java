// Stand-in: Activity Compose's BackHandler callback (an OnBackPressedCallback) under the readable name BackCallbackHolder (bundled
// library code): a back press calls the latest onBack held in the state.
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class BackCallbackHolder extends OnBackPressedCallback {
    private final MutableState currentOnBack;

    public BackCallbackHolder(MutableState currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) currentOnBack.getValue()).invoke();
    }
}
