/*
 * Renders the member profile route: it reads the "pubkey" argument from the back-stack entry,
 * keeps a back callback that pops the nav controller's back stack, and passes both to
 * UiUtils.ProfileSection.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;

/** The "member/{pubkey}" route (kind 1): the member's profile (UiUtils.ProfileSection); back pops the route. */
public final class MemberContent implements ComposableLambda4 {
    public final int kind;
    public final CacheMap navController;

    public MemberContent(int kind, CacheMap navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object p(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        if (composer.R(changed & 1, (changed & 129) != 128)) {
            Bundle arguments = entry.getArguments();
            // A missing argument bundle or a missing "pubkey" key gives null, which becomes an
            // empty string at the ProfileSection call.
            String pubkey = arguments != null ? arguments.getString("pubkey") : null;
            CacheMap nav = this.navController;
            boolean navChanged = composer.h(nav);
            Object onBack = composer.O();
            // The stored callback is reused unless composer.h reports a different nav controller
            // or the slot still holds lm0.a; in either case a new callback is built and stored
            // with k0.
            if (navChanged || onBack == lm0.a) {
                onBack = new ActionCallback() {
                    @Override
                    public Object invoke() {
                        nav.popBackStack();
                        return Unit.INSTANCE;
                    }
                };
                composer.k0(onBack);
            }
            UiUtils.ProfileSection(pubkey == null ? "" : pubkey, (fq1) onBack, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
