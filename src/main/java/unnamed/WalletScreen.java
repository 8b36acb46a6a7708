package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/**
 * The "wallet" route (ScreenRouteContent kind 1): the balance (WalletViewModel.walletState, the sum
 * of wallet_proofs), the model's last message, a token field with its receive button (CoroutineTask
 * 14: MediaFetcher 9 claims the token), and the send panel (SettingsPanelContent over the mints
 * holding proofs, WalletViewModel.walletBalance; its submit is CoroutineTask 13, the new token shows
 * in the panel). The route's body is not in the tree: its labels show their keys.
 */
public final class WalletScreen {
    static final StringEntry receive = new StringEntry("walletReceive");

    private WalletScreen() {
    }

    static void render(CacheMap nav, qr1 composer) {
        // viewModel<WalletViewModel>() as LambdaAdapter 17 resolves CallController.
        g06 owner = ViewModelStoreOwners.current(composer);
        us0 extras = owner instanceof dz1 ? ((dz1) owner).e() : ss0.b;
        WalletViewModel model = (WalletViewModel) ViewModelHelpers.resolveViewModel(uk4.a(WalletViewModel.class), owner, null, extras, composer);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        kb5 balance = kf3.A(model.walletState.state, composer);
        kb5 mints = kf3.A(model.walletBalance.state, composer);
        kb5 message = kf3.z(model.events, null, null, composer, 0, 0);
        vm3 token = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 sent = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 mint = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 amount = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        List options = new ArrayList();
        LinkedHashMap labels = new LinkedHashMap();
        for (Object entry : (List) mints.getValue()) {
            MintBalance row = (MintBalance) entry;
            options.add(row.mint);
            labels.put(row.mint, row.mint);
        }
        if (mint.getValue() == null && !options.isEmpty()) {
            mint.setValue(options.get(0));
        }
        // A received token leaves the field (ServiceLambda 1 calls back with the amount).
        ActionCallback received = new ActionCallback() {
            @Override
            public Object invoke() {
                token.setValue("");
                return Unit.INSTANCE;
            }
        };
        CoroutineTask claim = new CoroutineTask(model, (MutableState) token, context, received);
        SettingsPanelContent send = new SettingsPanelContent(options, false, model, (MutableState) sent, context, (MutableState) mint, labels,
                (MutableState) amount);
        HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
            HomeContent.text(composer, ChatStrings.walletTitle.format());
            HomeContent.text(composer, String.valueOf(balance.getValue()));
            if (message.getValue() != null) {
                HomeContent.text(composer, String.valueOf(message.getValue()));
            }
            RouteContent.textField(composer, token);
            HomeContent.button(composer, receive.get(), claim::invoke);
            send.invoke(ScopeHolder.SCOPE, composer, 0);
            HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
        });
    }
}
