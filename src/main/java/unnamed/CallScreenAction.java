/*
 * Zero-argument callback that maps a variant number to one action on a DmCallController. The
 * actions are launching a coroutine in the controller's mainScope, starting its state poller,
 * setting mute, or reading isInCall. Several numbers lead to the same action: 0 and 6 launch z11,
 * 1 and 8 launch g21, and 2, 5 and 9 start the poller. 3, 10 and every number above 12 launch
 * VoiceControlCoroutine, and 7 and 11 mute. Every branch but 4 returns Unit.
 */
package unnamed;

import dev.ixvedex.app.ui.call.CallActivity;
import kotlin.Unit;

public final class CallScreenAction implements ActionCallback {
    public final /* synthetic */ int variant;
    public final /* synthetic */ DmCallController viewModel;

    public /* synthetic */ CallScreenAction(DmCallController dmCallController, int i) {
        this.variant = i;
        this.viewModel = dmCallController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int defaultFlags = CallActivity.defaultFlags;
                DmCallController dmCallController = this.viewModel;
                // The two nulls with the trailing 3 leave both optional launch arguments at their
                // defaults, so only the scope and the coroutine body are supplied.
                CryptoCborUtils.launchAsyncDefault(dmCallController.mainScope, null, null, new z11(dmCallController, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                int defaultFlags2 = CallActivity.defaultFlags;
                DmCallController dmCallController2 = this.viewModel;
                CryptoCborUtils.launchAsyncDefault(dmCallController2.mainScope, null, null, new g21(dmCallController2, null, null, 2), 3);
                return Unit.INSTANCE;
            case 2:
                int defaultFlags3 = CallActivity.defaultFlags;
                this.viewModel.startStatePoller();
                return Unit.INSTANCE;
            case 3:
                int defaultFlags4 = CallActivity.defaultFlags;
                DmCallController dmCallController3 = this.viewModel;
                CryptoCborUtils.launchAsyncDefault(dmCallController3.mainScope, null, null, new VoiceControlCoroutine(dmCallController3, null, 3), 3);
                return Unit.INSTANCE;
            case 4:
                // Only branch whose result comes from the controller rather than Unit.
                return this.viewModel.isInCall();
            case 5:
                this.viewModel.startStatePoller();
                return Unit.INSTANCE;
            case 6:
                DmCallController dmCallController4 = this.viewModel;
                CryptoCborUtils.launchAsyncDefault(dmCallController4.mainScope, null, null, new z11(dmCallController4, null, 0), 3);
                return Unit.INSTANCE;
            case 7:
                // Variants 7 and 11 mute; only variant 12 unmutes.
                this.viewModel.setMuted(true);
                return Unit.INSTANCE;
            case 8:
                DmCallController dmCallController5 = this.viewModel;
                CryptoCborUtils.launchAsyncDefault(dmCallController5.mainScope, null, null, new g21(dmCallController5, null, null, 2), 3);
                return Unit.INSTANCE;
            case 9:
                this.viewModel.startStatePoller();
                return Unit.INSTANCE;
            case 10:
                DmCallController dmCallController6 = this.viewModel;
                CryptoCborUtils.launchAsyncDefault(dmCallController6.mainScope, null, null, new VoiceControlCoroutine(dmCallController6, null, 3), 3);
                return Unit.INSTANCE;
            case 11:
                this.viewModel.setMuted(true);
                return Unit.INSTANCE;
            case 12:
                this.viewModel.setMuted(false);
                return Unit.INSTANCE;
            // Any variant outside 0 to 12 lands here and launches the voice-control coroutine.
            default:
                DmCallController dmCallController7 = this.viewModel;
                CryptoCborUtils.launchAsyncDefault(dmCallController7.mainScope, null, null, new VoiceControlCoroutine(dmCallController7, null, 3), 3);
                return Unit.INSTANCE;
        }
    }
}
