package unnamed;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dev.ixvedex.app.IxvedexApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A group chat's voice call on its chat screen (the chat route's hook, under the header). Out of the call: the join
 * button (CoroutineTask 0: the call permissions, then ChatActionBlock 1). In it: the call's bar
 * (ParticipantListContent: the participants' avatars, the call's state and count, the mute toggle, the audio output
 * button with its menu, and leave, which asks first: the dialog's confirm is ComposableLambda2 2); a tap on the bar
 * shows the call's details: the link to the voice server with its Tor action (CallScreenContent 7) and the call
 * diagnostics with copy (CallScreenContent 2).
 */
public final class GroupCallSection {
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";

    private GroupCallSection() {
    }

    public static void content(qr1 composer, ChatViewModel model, String chatId) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        AppServices services = ((IxvedexApp) context.getApplicationContext()).getAppServices();
        VoiceController voice = services.getVoice();
        // The call permissions' answer: with the microphone, the join goes on.
        ActivityResultContracts.RequestMultiplePermissions request = (ActivityResultContracts.RequestMultiplePermissions)
                standin.compose.Effects.remember(composer, new Object[0], ActivityResultContracts.RequestMultiplePermissions::new);
        Handle2 permissions = Handle2.remember(request, (Function1) granted -> {
            if (ComposeUiHelpers2.checkSelfPermission(context, RECORD_AUDIO) == 0) {
                CryptoCborUtils.launch(IconCache.viewModelScope(model), null, null, new ChatActionBlock(1, model, null, chatId), 3);
            }
            return Unit.INSTANCE;
        }, composer);
        Object current = standin.compose.Effects.collect(composer, voice.getCall()).getValue();
        VoiceCall call = current instanceof VoiceCall && chatId.equals(((VoiceCall) current).getGroupId()) ? (VoiceCall) current : null;
        if (call == null) {
            composer.a0(-1421190901);
            HomeContent.button(composer, ChatStrings.callLabel.get(), new CoroutineTask(model, chatId, permissions, context, 0)::run);
            composer.p(false);
            return;
        }
        composer.a0(-1421190902);
        inCall(composer, context, services, model, voice, call, chatId);
        composer.p(false);
    }

    private static void inCall(qr1 composer, Context context, AppServices services, ChatViewModel model, VoiceController voice,
                               VoiceCall call, String chatId) {
        MutableState state = standin.compose.Effects.collect(composer, call.getConnectionStateView());
        MutableState streams = standin.compose.Effects.collect(composer, call.getRemoteStreamsView());
        MutableState muted = standin.compose.Effects.collect(composer, call.getMutedView());
        AudioRouteUi route = (AudioRouteUi) standin.compose.Effects.collect(composer, voice.getAudioRouteUi()).getValue();
        Object contactsFlow = standin.compose.Effects.remember(composer, new Object[]{model}, () -> model.getChatRepository().contacts());
        List contacts = (List) standin.compose.Effects.collect(composer, contactsFlow, java.util.Collections.emptyList(), null).getValue();
        vm3 details = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.FALSE));
        vm3 leaving = (vm3) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.FALSE));

        // The participants as the SFU lists them (this account and the group's admin marked), their profiles and mute flags.
        String self = call.accountPubkey.toLowerCase(Locale.ROOT);
        StoredGroup group = ((PresetStore) services.groupStore.getValue()).findPreset(chatId);
        String admin = group != null ? group.admin : null;
        Object listed = streams.getValue();
        Participants shown = (Participants) standin.compose.Effects.remember(composer, new Object[]{listed, contacts, admin},
                () -> new Participants((List) listed, contacts, self, admin));

        // The audio output menu's callbacks: the chosen output, Bluetooth access (then the outputs again), the audio report.
        ActivityResultContracts.RequestPermission bluetoothRequest = (ActivityResultContracts.RequestPermission)
                standin.compose.Effects.remember(composer, new Object[0], ActivityResultContracts.RequestPermission::new);
        Handle2 bluetooth = Handle2.remember(bluetoothRequest, (Function1) granted -> {
            voice.publishDevices();
            return Unit.INSTANCE;
        }, composer);
        kotlinx.coroutines.CoroutineScope scope = standin.compose.Effects.rememberScope(composer);
        TextPair output = (TextPair) standin.compose.Effects.remember(composer, new Object[]{voice}, () -> new TextPair(
                new ActionHandler2() {
                    @Override
                    public Object j(Object selection) {
                        voice.selectOutput((AudioSelection) selection);
                        return Unit.INSTANCE;
                    }
                },
                action(() -> bluetooth.requestPermission(BLUETOOTH_CONNECT)),
                action(() -> GroupCalls.copyAudioReport(scope, voice, context))));

        ActionCallback toggleDetails = action(() -> details.setValue(!(Boolean) details.getValue()));
        ActionCallback toggleMute = action(() -> call.setMuted(!call.getMutedView().getValue()));
        ActionCallback askLeave = action(() -> leaving.setValue(Boolean.TRUE));
        new ParticipantListContent(toggleDetails, toggleMute, route, output, askLeave, shown.list, shown.avatars, shown.mutedIds, state, shown.count, muted)
                .invoke(composer, 0);

        if ((Boolean) leaving.getValue()) {
            composer.a0(-1421190903);
            leaveDialog(composer, model, chatId, leaving, details);
            composer.p(false);
        } else {
            composer.a0(-1421190904);
            composer.p(false);
        }
        if ((Boolean) details.getValue()) {
            composer.a0(-1421190905);
            details(composer, context, services, model, voice, call, chatId, (CallState2) state.getValue());
            composer.p(false);
        } else {
            composer.a0(-1421190906);
            composer.p(false);
        }
    }

    /** Leave, asked first: the dialog's confirm (ComposableLambda2 2) closes it and the details, and leaves the call. */
    private static void leaveDialog(qr1 composer, ChatViewModel model, String chatId, vm3 leaving, vm3 details) {
        ActionCallback dismiss = action(() -> leaving.setValue(Boolean.FALSE));
        CryptoCborUtils.CallControls(dismiss, tk0.W(-1421190907, new ComposableLambda2(model, chatId, leaving, details, 2), composer), null,
                label(() -> HomeContent.button(composer, ChatStrings.cancelAction.get(), () -> leaving.setValue(Boolean.FALSE))),
                label(() -> HomeContent.text(composer, ChatStrings.hangUpLabel.get())), null, null, 0L, 0L, 0L, 0L,
                new Ctx(true, true, true), (Composer) composer, 0);
    }

    /** An action that runs the given code. */
    private static ActionCallback action(Runnable code) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                code.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** A dialog slot's content. */
    private static SuspendFunction2 label(Runnable content) {
        return new SuspendFunction2() {
            @Override
            public Object g(Object composer, Object changed) {
                content.run();
                return Unit.INSTANCE;
            }
        };
    }

    /** The call's details: its link to the voice server (CallScreenContent 7) and its diagnostics (CallScreenContent 2). */
    private static void details(qr1 composer, Context context, AppServices services, ChatViewModel model, VoiceController voice,
                                VoiceCall call, String chatId, CallState2 state) {
        Object server = standin.compose.Effects.collect(composer,
                standin.compose.Effects.remember(composer, new Object[0], () -> VoiceCallLink.server(services)), null, null).getValue();
        ChannelState link = VoiceCallLink.of((String) server, state, call);
        NetworkSettings network = (NetworkSettings) services.getProxyController().settings.getValue();
        ActionCallback retry = action(() ->
                CryptoCborUtils.launch(IconCache.viewModelScope(model), null, null, new ChatActionBlock(1, model, null, chatId), 3));
        new CallScreenContent(link, network, retry, 7).invoke(ScopeHolder.SCOPE, composer, 0);

        MutableValue expanded = (MutableValue) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(Boolean.TRUE));
        MutableValue stats = (MutableValue) standin.compose.Effects.remember(composer, new Object[0], () -> kf3.a0(null));
        standin.compose.Effects.launched(composer, new Object[]{call}, new DiagnosticsPoll(voice, stats));
        ClipboardHost clipboard = (ClipboardHost) standin.compose.Effects.remember(composer, new Object[0], () -> new CallClipboard(context));
        standin.compose.Layouts.box(composer, bk3.f, null,
                box -> new CallScreenContent(expanded, stats, clipboard).invoke(androidx.compose.foundation.layout.b.a, box, 0));
    }

    /** The call's participants as the bar shows them: holders, profiles by key, the muted keys, and the list as a state. */
    static final class Participants {
        final ArrayList<SourceHolder> list = new ArrayList<>();
        final Map<String, MemberUi> avatars = new HashMap<>();
        final Set<String> mutedIds = new HashSet<>();
        final MutableState count;

        Participants(List listed, List contacts, String self, String admin) {
            for (Object item : listed) {
                Participant participant = (Participant) item;
                String pubkey = participant.participantId.toLowerCase(Locale.ROOT);
                boolean isAdmin = pubkey.equalsIgnoreCase(admin);
                SourceHolder holder = new SourceHolder(pubkey, pubkey.equals(self), isAdmin, false);
                // The avatar's description names a muted participant so (TaskCallback 11).
                holder.muted = participant.muted;
                list.add(holder);
                if (participant.muted) {
                    mutedIds.add(pubkey);
                }
                for (Object entry : contacts) {
                    ChatContact contact = (ChatContact) entry;
                    if (contact.getPubkey().equalsIgnoreCase(pubkey)) {
                        avatars.put(pubkey, new MemberUi(pubkey, Bech32.encode("npub", HexUtils.decode(pubkey)), contact.displayName(),
                                contact.picture, isAdmin, pubkey.equals(self), java.util.Collections.emptyList()));
                    }
                }
            }
            count = (MutableState) kf3.a0(list);
        }
    }

    /** The clipboard the diagnostics' copy writes to (DispatchTask3 4 hands it the lines). */
    static final class CallClipboard extends n8 implements ClipboardHost {
        CallClipboard(Context context) {
            super(context);
        }
    }
}
