package unnamed;

import kotlin.Unit;

/**
 * Two route contents of AppNavigationBuilder: kind 0 is "profile?edit={edit}" (with the
 * controller and the signed-in account), kind 1 is "wallet" (with the nav controller and a state).
 * Their bodies are not in the tree (the tree's ScreenContent is another class): kind 0 is the account's
 * profile card (ProfileScreenParts.kt's ownProfileRoute), kind 1 is WalletScreen.
 */
public final class ScreenRouteContent implements ComposableLambda4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenRouteContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object p(Object scope, Object entry, Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 129) != 128)) {
            if (this.kind == 1) {
                WalletScreen.render((CacheMap) this.first, composer);
                return Unit.INSTANCE;
            }
            ProfileScreenPartsKt.ownProfileRoute((CallController) this.first, (LoggedInState) this.second, (BackStackEntry) entry, composer);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
