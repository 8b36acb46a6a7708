/*
 * Supplies two composable bodies through one Function2, and the kind field picks which one runs.
 * Kind 0 passes the activity's session monitor state and flag through kf3.A, keeps a
 * StateMachineContinuation tied to the activity and flag, and wraps a ComposableLambda2 over the
 * controller inside ue5.a. Kind 1 hands the controller and the activity's _openChatId to
 * RootContent.callContent. Both take a Composer and an int of bits and return Unit.
 */
package unnamed;

import dev.ixvedex.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreenLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public final CallController viewModel;

    /**
     * Only the order of the arguments picks the body: controller first gives kind 1, and activity
     * first gives kind 0.
     */
    public MainScreenLambda(CallController callController, MainActivity mainActivity) {
        this.kind = 1;
        this.viewModel = callController;
        this.activity = mainActivity;
    }

    public MainScreenLambda(MainActivity mainActivity, CallController callController) {
        this.kind = 0;
        this.activity = mainActivity;
        this.viewModel = callController;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n3 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (n3) {
            case 0: {
                Composer composer = (Composer) object;
                int n5 = (Integer) object2;
                // The first argument is the lowest bit of n5. The second is false only when the
                // two low bits equal 2, so n5 = 6 gives false and n5 = 7 gives true. When the call
                // returns false, the group is skipped and nothing below runs.
                if (composer.R(n5 & 1, (n5 & 3) != 2)) {
                    MainActivity activity = this.activity;
                    vm3 state = kf3.A(activity.getSessionMonitor().state, composer);
                    kb5 flag = kf3.A(activity.getSessionMonitor().flag, composer);
                    Boolean value = (Boolean) flag.getValue();
                    boolean changed = composer.h(activity) | composer.f(flag);
                    Object effect = composer.rememberedValue();
                    // A new StateMachineContinuation is built and stored only when activity or
                    // flag report a change, or the slot holds lm0.a. Otherwise the stored object
                    // is reused and keeps its identity across passes.
                    if (changed || effect == lm0.a) {
                        effect = new StateMachineContinuation(activity, flag, null, 12);
                        composer.updateRememberedValue(effect);
                    }
                    // The flag's current Boolean goes along with the effect as a further argument.
                    ud6.g((Function2) effect, composer, value);
                    xs4 holder = mf3.C(composer);
                    ue5.a(androidx.compose.foundation.layout.c.c, null, ((ki0) composer.j(li0.a)).n, 0L, 0.0F, 0.0F,
                            tk0.W(-2114732713, new ComposableLambda2(holder, state, this.viewModel, activity, 12), composer),
                            composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                if (composer.R(n2 & 1, (n2 & 3) != 2)) {
                    CallController callController = this.viewModel;
                    MutableState2 openChat = this.activity._openChatId;
                    RootContent.callContent(callController, openChat, composer, 8);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
