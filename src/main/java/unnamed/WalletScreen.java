package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/**
 * The "wallet" route (ScreenRouteContent kind 1), from the first commit's wallet pieces:
 * <ul>
 *   <li>the top bar (ComposeBlock 18: title, back, and the refresh action Callback4 3, off while refreshing);</li>
 *   <li>the balance (WalletViewModel.walletState, the sum of wallet_proofs), the model's last message and notice;</li>
 *   <li>a token field with its receive button (CoroutineTask 14: MediaFetcher 9 claims the token);</li>
 *   <li>the send panel (SettingsPanelContent over the mints holding proofs; its submit is CoroutineTask 13);</li>
 *   <li>the mint panel (WalletContentComposable: the mints recommended on the wallet's relays, uiState, picked or
 *       typed, checked by MintCheck and taken into the wallet by ActionDispatcher 28 / WalletAction 1); its address is
 *       the wallet's mint;</li>
 *   <li>a top-up at that mint (HtmlSandboxTask 2: a mint quote watched until paid, then minted; its invoice shows, and
 *       SearchFieldTask 0 cancels it);</li>
 *   <li>an invoice field: paid with ecash (SearchFieldTask -> SearchCoroutine, a melt) or through the connected wallet
 *       (the request row ScreenRenderer.renderPage: ActionDispatcher 27 pays over NIP-47, 26 copies); the payment row
 *       ComposeRowRenderer 0 shows how it went;</li>
 *   <li>the wallet connection (NIP-47): a connection string field, the connected wallet's address and balance.</li>
 * </ul>
 * The route's own texts are not in the tree: its labels show their keys.
 */
public final class WalletScreen {
    static final StringEntry receive = new StringEntry("walletReceive");
    static final StringEntry topUp = new StringEntry("walletTopUp");
    static final StringEntry cancel = new StringEntry("walletCancel");
    static final StringEntry pay = new StringEntry("walletPay");
    static final StringEntry connect = new StringEntry("walletConnect");

    /** How long the mint panel's check and a wallet connection may take. */
    static final long CHECK_MILLIS = 10000L;

    private WalletScreen() {
    }

    static void render(CacheMap nav, qr1 composer) {
        // viewModel<WalletViewModel>() as LambdaAdapter 17 resolves CallController.
        g06 owner = ViewModelStoreOwners.current(composer);
        us0 extras = owner instanceof dz1 ? ((dz1) owner).e() : ss0.b;
        WalletViewModel model = (WalletViewModel) ViewModelHelpers.resolveViewModel(uk4.a(WalletViewModel.class), owner, null, extras, composer);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        NwcWallet connection = NwcWallet.of(model.appComponent);
        kb5 balance = kf3.A(model.walletState.state, composer);
        kb5 mints = kf3.A(model.walletBalance.state, composer);
        kb5 message = kf3.z(model.events, null, null, composer, 0, 0);
        kb5 notice = kf3.z(model.refreshEvents, null, null, composer, 0, 0);
        kb5 refreshing = kf3.A(model.isRefreshing, composer);
        kb5 relays = kf3.A(model.uiState.state, composer);
        kb5 watched = kf3.A(model.pendingState, composer);
        kb5 payment = kf3.A(model.payment, composer);
        kb5 paying = kf3.A(model.pendingIds, composer);
        kb5 connected = kf3.A(connection.address, composer);
        kb5 connectedBalance = kf3.A(connection.balance, composer);
        vm3 token = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 sent = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 mint = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 amount = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 refreshFlag = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.FALSE));
        vm3 address = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 selection = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 mintError = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        vm3 mintText = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 mintBusy = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.FALSE));
        vm3 topUpAmount = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 topUpShown = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.FALSE));
        vm3 invoice = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 connectionText = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(""));
        vm3 connectionError = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        // The top bar's action is off while the wallet is read back from the relays.
        if (!refreshFlag.getValue().equals(refreshing.getValue())) {
            refreshFlag.setValue(refreshing.getValue());
        }
        // The mints recommended on the wallet's relays (uiState; the Relays setting when it names none).
        List<?> asked = (List<?>) relays.getValue();
        Object recommended = standin.compose.Effects.collect(composer, standin.compose.Effects.remember(composer, new Object[]{asked},
                () -> WalletScreenParts.recommendations(model, asked)), new ArrayList<>(), null).getValue();
        List options = new ArrayList();
        LinkedHashMap labels = new LinkedHashMap();
        for (Object entry : (List) mints.getValue()) {
            MintBalance row = (MintBalance) entry;
            options.add(row.mint);
            labels.put(row.mint, row.amount);
        }
        if (mint.getValue() == null && !options.isEmpty()) {
            mint.setValue(options.get(0));
        }
        // The wallet's mint is the first one holding proofs until another is taken in the panel.
        if (address.getValue() == null && !options.isEmpty()) {
            address.setValue(options.get(0));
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
        String typedMint = ((String) mintText.getValue()).trim();
        String selectedMint = typedMint.isEmpty() ? (String) selection.getValue() : typedMint;
        WalletContentComposable mintPanel = new WalletContentComposable(context, (List) recommended, CHECK_MILLIS, new MintCheck(model), selectedMint,
                new ActionDispatcher(28, model, selectedMint), address, selection, mintError, mintText, mintBusy);
        HtmlSandboxTask topUpAction = new HtmlSandboxTask(model, address, topUpAmount);
        SearchFieldTask cancelTopUp = new SearchFieldTask(model, (MutableState) topUpShown, 0);
        SearchFieldTask payWithEcash = new SearchFieldTask(model, (MutableState) invoice, 1);
        HomeContent.column(composer, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 16.0f), () -> {
            new ComposeBlock(new ActionCallback() {
                @Override
                public Object invoke() {
                    nav.popBackStack();
                    return Unit.INSTANCE;
                }
            }, model, refreshFlag).g(composer, 0);
            HomeContent.text(composer, String.valueOf(balance.getValue()));
            if (message.getValue() != null) {
                HomeContent.text(composer, String.valueOf(message.getValue()));
            }
            if (notice.getValue() instanceof u76) {
                u76 line = (u76) notice.getValue();
                HomeContent.text(composer, line.b + " " + line.a);
            }
            RouteContent.textField(composer, token);
            HomeContent.button(composer, receive.get(), claim::invoke);
            send.invoke(ScopeHolder.SCOPE, composer, 0);
            mintPanel.invoke(ScopeHolder.SCOPE, composer, 0);
            // A top-up at the wallet's mint: an amount in sats, then the quote's invoice until it is paid.
            RouteContent.textField(composer, topUpAmount);
            HomeContent.button(composer, topUp.get(), () -> {
                if (((String) topUpAmount.getValue()).trim().matches("[0-9]{1,15}")) {
                    topUpAmount.setValue(((String) topUpAmount.getValue()).trim());
                    topUpShown.setValue(Boolean.TRUE);
                    topUpAction.invoke();
                }
            });
            WatchedPayment quote = (WatchedPayment) watched.getValue();
            if (quote != null) {
                HomeContent.text(composer, quote.version == null ? quote.productId : quote.version);
                HomeContent.button(composer, cancel.get(), cancelTopUp::invoke);
            }
            // A Lightning invoice: paid with ecash, or through the connected wallet.
            RouteContent.textField(composer, invoice);
            HomeContent.button(composer, pay.get(), () -> {
                if (!((String) invoice.getValue()).isBlank()) {
                    payWithEcash.invoke();
                }
            });
            String typedInvoice = ((String) invoice.getValue()).trim();
            if (!typedInvoice.isEmpty() && connected.getValue() != null) {
                PageInfo request = new PageInfo(typedInvoice);
                ScreenRenderer.renderPage(request, !((Set) paying.getValue()).contains(typedInvoice), new ActionDispatcher(27, model, request),
                        new ActionDispatcher(26, context, request), (Composer) composer, 0);
            }
            WalletPayment row = (WalletPayment) payment.getValue();
            if (row != null) {
                Dimens dimens = (Dimens) composer.j(DimensKey.LocalDimens);
                new ComposeRowRenderer(row.info, dimens, row.state, new ActionCallback() {
                    @Override
                    public Object invoke() {
                        model.payment.setValue(null);
                        return Unit.INSTANCE;
                    }
                }, 0).invoke(androidx.compose.foundation.layout.b.a, composer, 0);
            }
            // The wallet connection (NIP-47).
            if (connected.getValue() != null) {
                HomeContent.text(composer, String.valueOf(connected.getValue()));
                if (connectedBalance.getValue() != null) {
                    HomeContent.text(composer, String.valueOf(connectedBalance.getValue()));
                }
            }
            RouteContent.textField(composer, connectionText);
            HomeContent.button(composer, connect.get(), () -> WalletScreenParts.connect(model, (String) connectionText.getValue(), connectionError));
            if (connectionError.getValue() != null) {
                HomeContent.text(composer, String.valueOf(connectionError.getValue()));
            }
            HomeContent.button(composer, Labels.back.get(), nav::popBackStack);
        });
    }
}
