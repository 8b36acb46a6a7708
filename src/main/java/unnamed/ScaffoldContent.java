/*
 * Draws three wb.b entries inside a three-argument composable lambda: a fixed top entry, a bottom
 * entry whose slots depend on enabled, and a third entry shown only for one loading state. Click
 * actions are cached with composer.O and composer.k0 across calls, and the seven constructor
 * values supply what they read.
 */
package unnamed;

public final class ScaffoldContent implements vq1 {
    public final ChatViewModel state;
    public final String title;
    public final boolean enabled;
    public final vm3 leftState;
    public final vm3 centerState;
    public final vm3 loadingState;
    public final vm3 rightState;

    public ScaffoldContent(ChatViewModel vm, String title, boolean enabled, vm3 leftState, vm3 centerState, vm3 loadingState, vm3 rightState) {
        this.state = vm;
        this.title = title;
        this.enabled = enabled;
        this.leftState = leftState;
        this.centerState = centerState;
        this.loadingState = loadingState;
        this.rightState = rightState;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2) {
        ScopeReceiver inner = (ScopeReceiver) o;
        qr1 composer = (qr1) o1;
        int mask = ((Integer) o2).intValue();
        // The body runs only when composer.R returns true for bit 0 and for whether mask & 17
        // differs from 16. Mask 16 passes false and mask 17 passes true; otherwise composer.U is
        // called.
        if (composer.R(mask & 1, (mask & 17) != 16)) {
            sk0 topContent = ComposeUiHelpers2.topContent;
            Object remembered = composer.O();
            vm3 leftState = this.leftState;
            Object empty = PoolHolder2.POOL;
            // The first action is built only when O returns PoolHolder2.POOL, and the saved one is
            // reused on later calls.
            if (remembered == empty) {
                remembered = new StateLambda(leftState, this.centerState, 4);
                composer.k0(remembered);
            }

            wb.b(topContent, (ActionCallback) remembered, null, ComposeUiHelpers2.topIcon, null, false, null, null, composer, 3126, 500);
            boolean enabled = this.enabled;
            sk0 bottomContent = tk0.W(1087776499, new SlotLambda(0, enabled), composer);
            ChatViewModel state = this.state;
            String title = this.title;
            // The bitwise OR runs all three calls, so the action is rebuilt when h, f or g returns
            // true for state, title or enabled, or on first use.
            boolean param = composer.h(state) | composer.f(title) | composer.g(enabled);
            remembered = composer.O();
            if (param || remembered == empty) {
                remembered = new PreferenceToggleAction(state, title, enabled, leftState);
                composer.k0(remembered);
            }

            wb.b(bottomContent, (ActionCallback) remembered, null, tk0.W(-497543280, new SlotLambda(1, enabled), composer), null, false, null, null, composer, 3078, 500);
            LoadingState loading = (LoadingState) this.loadingState.getValue();
            // The third entry appears only for a non-null LoadingState whose visible is false.
            // Both branches open a0 with their own key and close with p(false), keeping the pairs
            // balanced.
            if (loading != null && !loading.visible) {
                composer.a0(1961220864);
                sk0 loadingTop = ComposeUiHelpers2.loadingTop;
                remembered = composer.O();
                if (remembered == empty) {
                    remembered = new StateLambda(leftState, this.rightState, 5);
                    composer.k0(remembered);
                }

                wb.b(loadingTop, (ActionCallback) remembered, null, ComposeUiHelpers2.loadingContent, null, false, null, null, composer, 3126, 500);
                composer.p(false);
            } else {
                composer.a0(1961905096);
                composer.p(false);
            }
        } else {
            composer.U();
        }

        return hu5.a;
    }
}
