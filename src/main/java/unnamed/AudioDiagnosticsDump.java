/*
 * A suspending block tied to one VoiceController: kind 0 builds a text report of the device's
 * audio state, logs it at info level under the VoiceController tag and returns it, and every other
 * kind returns VoiceController.ensureFactory for the controller. g is the entry point; s makes a
 * fresh instance with the same kind and controller, and u runs on that instance. Permissions,
 * device lists, Bluetooth profile states, recordings, playbacks, controller state and the app
 * version are all collected before one StringBuilder writes them. The Bluetooth, recording,
 * playback and version probes catch any Throwable, so one failure becomes an error line or a ?
 * instead of ending the report.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioPlaybackConfiguration;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.Pair;
import kotlin.Result;

public final class AudioDiagnosticsDump extends ef5 implements uq1 {

    /**
     * Selects the body that u runs. s copies it into each new instance, and any value outside 0 to
     * 2 comes out as 3 in the copy.
     */
    public final int kind;

    /**
     * Source of everything the report reads: the audio manager, the context, the permission checks
     * and the route bookkeeping fields.
     */
    public final VoiceController controller;

    /**
     * Every kind takes the same path. The scope reaches s as its value argument, which s never
     * reads, and u on the new instance is started with hu5.a.
     */
    @Override
    public final Object g(Object scope, Object completion) {
        wr0 coroutineScope = (wr0) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((AudioDiagnosticsDump) s(continuation, coroutineScope)).u(hu5.a);
            case 1:
                return ((AudioDiagnosticsDump) s(continuation, coroutineScope)).u(hu5.a);
            case 2:
                return ((AudioDiagnosticsDump) s(continuation, coroutineScope)).u(hu5.a);
            default:
                return ((AudioDiagnosticsDump) s(continuation, coroutineScope)).u(hu5.a);
        }
    }

    /**
     * kind and controller are set once here and never change, so each copy made by s behaves like
     * the instance it was made from.
     */
    public AudioDiagnosticsDump(VoiceController voiceController, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.controller = voiceController;
    }

    /**
     * Returns a new instance rather than this one, so each start of the block runs u on its own
     * object. Only the continuation is passed on.
     */
    @Override
    public final Continuation s(Continuation continuation, Object value) {
        int switchField = kind;
        VoiceController voiceController = this.controller;
        switch (switchField) {
            case 0:
                return new AudioDiagnosticsDump(voiceController, continuation, 0);
            case 1:
                return new AudioDiagnosticsDump(voiceController, continuation, 1);
            case 2:
                return new AudioDiagnosticsDump(voiceController, continuation, 2);
            default:
                return new AudioDiagnosticsDump(voiceController, continuation, 3);
        }
    }

    @Override
    public final Object u(Object result) {
        switch (kind) {
            case 0: {
                lf3.O(result);
                VoiceController voiceController = this.controller;
                // sdkInt is read once and gates the device, Bluetooth, recording and playback
                // probes below, while the permission checks read SDK_INT directly.
                int sdkInt = Build.VERSION.SDK_INT;
                ListBuilder permissionBuilder = ud6.u();
                // Permission pairs come out in a fixed order: RECORD_AUDIO, then BLUETOOTH_CONNECT
                // from API 31 or BLUETOOTH below it, then MODIFY_AUDIO_SETTINGS, then
                // POST_NOTIFICATIONS from API 33. So API 30 yields three entries and API 34 yields
                // four.
                Boolean bool = voiceController.hasPermission("android.permission.RECORD_AUDIO");
                permissionBuilder.add(new Pair("RECORD_AUDIO", bool));
                if (Build.VERSION.SDK_INT >= 31) {
                    Boolean bool2 = voiceController.hasPermission("android.permission.BLUETOOTH_CONNECT");
                    permissionBuilder.add(new Pair("BLUETOOTH_CONNECT", bool2));
                } else {
                    Boolean bool3 = voiceController.hasPermission("android.permission.BLUETOOTH");
                    permissionBuilder.add(new Pair("BLUETOOTH", bool3));
                }
                Boolean bool4 = voiceController.hasPermission("android.permission.MODIFY_AUDIO_SETTINGS");
                permissionBuilder.add(new Pair("MODIFY_AUDIO_SETTINGS", bool4));
                if (Build.VERSION.SDK_INT >= 33) {
                    Boolean bool5 = voiceController.hasPermission("android.permission.POST_NOTIFICATIONS");
                    permissionBuilder.add(new Pair("POST_NOTIFICATIONS", bool5));
                }
                ListBuilder permissions = ud6.p(permissionBuilder);
                // Flag 2 asks AudioManager for output devices and flag 1, below, for input
                // devices. Each array is mapped through toDeviceInfo into an AudioRoute list of
                // the same length and order.
                AudioDeviceInfo[] outputDevices = voiceController.audioManager.getDevices(2);
                ArrayList outputs = new ArrayList(outputDevices.length);
                for (AudioDeviceInfo audioDeviceInfo : outputDevices) {
                    outputs.add(VoiceController.toDeviceInfo(audioDeviceInfo));
                }
                AudioDeviceInfo[] inputDevices = voiceController.audioManager.getDevices(1);
                ArrayList inputs = new ArrayList(inputDevices.length);
                for (AudioDeviceInfo audioDeviceInfo : inputDevices) {
                    inputs.add(VoiceController.toDeviceInfo(audioDeviceInfo));
                }
                List availableDevices;
                // getAvailableCommunicationDevices and getCommunicationDevice are used only from
                // API 31, so older releases get jd1.f here and a null communication route below.
                if (sdkInt >= 31) {
                    List<AudioDeviceInfo> availableCommunicationDevices = voiceController.audioManager.getAvailableCommunicationDevices();
                    ArrayList mappedDevices = new ArrayList(wh0.Y(availableCommunicationDevices, 10));
                    availableDevices = mappedDevices;
                    for (AudioDeviceInfo audioDeviceInfo : availableCommunicationDevices) {
                        mappedDevices.add(VoiceController.toDeviceInfo(audioDeviceInfo));
                    }
                } else {
                    availableDevices = jd1.f;
                }
                AudioDeviceInfo communicationDevice;
                // The route is null both below API 31 and when the manager reports no
                // communication device.
                AudioRoute communicationRoute = (sdkInt < 31 || (communicationDevice = voiceController.audioManager.getCommunicationDevice()) == null) ? null : VoiceController.toDeviceInfo(communicationDevice);
                ListBuilder bluetoothBuilder = ud6.u();
                // Without BLUETOOTH_CONNECT access the section holds a single profiles entry, and
                // the adapter is never touched.
                if (!voiceController.hasBluetoothConnectAccess()) {
                    bluetoothBuilder.add(new Pair("profiles", "unreadable: BLUETOOTH_CONNECT not granted"));
                } else {
                    Object bluetoothOutcome;
                    // A Throwable from fetching the service or the adapter, or from isEnabled,
                    // becomes a Result.Failure. Entries added before it stay in place and one
                    // error entry follows them.
                    try {
                        Object systemService = voiceController.context.getSystemService("bluetooth");
                        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
                        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                        // A missing BluetoothManager or adapter gives one adapter=none entry and
                        // no profile entries.
                        if (adapter == null) {
                            bluetoothBuilder.add(new Pair("adapter", "none"));
                            bluetoothOutcome = Boolean.TRUE;
                        } else {
                            bluetoothBuilder.add(new Pair("adapterEnabled", String.valueOf(adapter.isEnabled())));
                            ListBuilder profileBuilder = ud6.u();
                            // Profiles are queried by the ids paired with their names here.
                            // HEARING_AID is added from API 29 and LE_AUDIO from API 33, so API 28
                            // checks two profiles and API 33 checks four.
                            Integer num = 1;
                            profileBuilder.add(new Pair("HEADSET(HFP)", num));
                            Integer num2 = 2;
                            profileBuilder.add(new Pair("A2DP", num2));
                            if (sdkInt >= 29) {
                                Integer num3 = 21;
                                profileBuilder.add(new Pair("HEARING_AID", num3));
                            }
                            if (sdkInt >= 33) {
                                Integer num4 = 22;
                                profileBuilder.add(new Pair("LE_AUDIO", num4));
                            }
                            ListIterator profileIterator = ud6.p(profileBuilder).listIterator(0);
                            while (profileIterator.hasNext()) {
                                Pair profile = (Pair) profileIterator.next();
                                String profileName = (String) profile.getFirst();
                                int profileId = ((Number) profile.getSecond()).intValue();
                                Object stateResult;
                                // Each profile is queried in its own try, so a failing profile
                                // shows as error plus the exception's simple name and the
                                // remaining profiles are still listed.
                                try {
                                    stateResult = adapter.getProfileConnectionState(profileId);
                                } catch (Throwable th) {
                                    stateResult = new Result.Failure(th);
                                }
                                Throwable stateError = yp4.a(stateResult);
                                String state;
                                if (stateError != null) {
                                    state = "error " + stateError.getClass().getSimpleName();
                                } else {
                                    int stateValue = ((Number) stateResult).intValue();
                                    // States 0 to 3 map to DISCONNECTED, CONNECTING, CONNECTED and
                                    // DISCONNECTING. Any other value prints as STATE_ and the
                                    // number, so 5 gives STATE_5.
                                    state = stateValue != 0 ? stateValue != 1 ? stateValue != 2 ? stateValue != 3 ? "STATE_" + stateValue : "DISCONNECTING" : "CONNECTED" : "CONNECTING" : "DISCONNECTED";
                                }
                                bluetoothBuilder.add(new Pair(profileName, state));
                            }
                            bluetoothOutcome = hu5.a;
                        }
                    } catch (Throwable th2) {
                        bluetoothOutcome = new Result.Failure(th2);
                    }
                    // Both the no-adapter outcome and the completed scan carry no error. Only a
                    // caught outer Throwable adds the error entry, which holds the exception's
                    // toString.
                    Throwable bluetoothError = yp4.a(bluetoothOutcome);
                    if (bluetoothError != null) {
                        bluetoothBuilder.add(new Pair("error", bluetoothError.toString()));
                    }
                }
                ListBuilder bluetoothInfo = ud6.p(bluetoothBuilder);
                Object recordingsResult;
                try {
                    // Each active recording becomes one line with its client source, a device
                    // description and, from API 29, the silenced flag. A recording with source 1
                    // on API 28 therefore gets no silenced part.
                    List<AudioRecordingConfiguration> activeRecordingConfigurations = voiceController.audioManager.getActiveRecordingConfigurations();
                    ArrayList recordingLines = new ArrayList(wh0.Y(activeRecordingConfigurations, 10));
                    recordingsResult = recordingLines;
                    for (AudioRecordingConfiguration audioRecordingConfiguration : activeRecordingConfigurations) {
                        int clientAudioSource = audioRecordingConfiguration.getClientAudioSource();
                        AudioDeviceInfo audioDevice = audioRecordingConfiguration.getAudioDevice();
                        String deviceDescription = VoiceController.describeDevice(audioDevice != null ? VoiceController.toDeviceInfo(audioDevice) : null);
                        String silenced = sdkInt >= 29 ? " silenced=" + audioRecordingConfiguration.isClientSilenced() : "";
                        recordingLines.add("source=" + clientAudioSource + " device=" + deviceDescription + silenced);
                    }
                } catch (Throwable th3) {
                    recordingsResult = new Result.Failure(th3);
                }
                // recordingsResult points at the partly filled list until a throw replaces it, so
                // a failure anywhere in the loop turns the whole section into one error line
                // instead of a partial list.
                Throwable recordingsError = yp4.a(recordingsResult);
                List recordings = (List) (recordingsError != null ? ud6.F("error " + recordingsError) : recordingsResult);
                Object playbacksResult;
                try {
                    List<AudioPlaybackConfiguration> activePlaybackConfigurations = voiceController.audioManager.getActivePlaybackConfigurations();
                    ArrayList playbackLines = new ArrayList(wh0.Y(activePlaybackConfigurations, 10));
                    playbacksResult = playbackLines;
                    // A playback line gets a device part only from API 34, where the device lookup
                    // is gated. Earlier releases show just the usage number, and a throw is
                    // handled as for recordings.
                    for (AudioPlaybackConfiguration audioPlaybackConfiguration : activePlaybackConfigurations) {
                        int usage = audioPlaybackConfiguration.getAudioAttributes().getUsage();
                        String deviceSuffix;
                        if (sdkInt >= 34) {
                            AudioDeviceInfo audioDeviceInfo = audioPlaybackConfiguration.getAudioDeviceInfo();
                            deviceSuffix = " device=" + VoiceController.describeDevice(audioDeviceInfo != null ? VoiceController.toDeviceInfo(audioDeviceInfo) : null);
                        } else {
                            deviceSuffix = "";
                        }
                        playbackLines.add("usage=" + usage + deviceSuffix);
                    }
                } catch (Throwable th4) {
                    playbacksResult = new Result.Failure(th4);
                }
                Throwable playbacksError = yp4.a(playbacksResult);
                List playbacks = (List) (playbacksError != null ? ud6.F("error " + playbacksError) : playbacksResult);
                // Controller state is captured as eight name and value strings, taken from
                // controller fields and from the audio manager's speakerphone, SCO and mic-mute
                // state.
                Collection stateItems = ud6.G(new Pair[]{new Pair("audioActive", String.valueOf(voiceController.started)), new Pair("speakerphoneOn", String.valueOf(voiceController.audioManager.isSpeakerphoneOn())), new Pair("bluetoothScoOn", String.valueOf(voiceController.audioManager.isBluetoothScoOn())), new Pair("micMute", String.valueOf(voiceController.audioManager.isMicrophoneMute())), new Pair("focusResult", String.valueOf(voiceController.audioFocusResult)), new Pair("desiredId", String.valueOf(voiceController.lastRouteDeviceId)), new Pair("verifyRetries", String.valueOf(voiceController.legacyRetryCount)), new Pair("reasserts", String.valueOf(voiceController.legacyFlags))});
                List hintDevices;
                if (sdkInt >= 31) {
                    hintDevices = availableDevices;
                } else {
                    // Before API 31, outputs of a communication type stand in for the available devices.
                    ArrayList filteredOutputs = new ArrayList();
                    int outputCount = outputs.size();
                    for (int index = 0; index < outputCount; index++) {
                        Object item = outputs.get(index);
                        AudioRoute route = (AudioRoute) item;
                        if (route.isSink && AudioDeviceUtils.communicationTypes.contains(route.type)) {
                            filteredOutputs.add(item);
                        }
                    }
                    hintDevices = filteredOutputs;
                }
                Object versionResult;
                try {
                    // Any Throwable while reading the package info makes the version ?. Otherwise
                    // it reads as versionName (versionCode), for example 1.2 (12).
                    PackageInfo packageInfo = voiceController.context.getPackageManager().getPackageInfo(voiceController.context.getPackageName(), 0);
                    versionResult = packageInfo.versionName + " (" + packageInfo.versionCode + ")";
                } catch (Throwable th5) {
                    versionResult = new Result.Failure(th5);
                }
                String appVersion = (String) (versionResult instanceof Result.Failure ? "?" : versionResult);
                Set communicationTypes = AudioDeviceUtils.communicationTypes;
                String release = Build.VERSION.RELEASE;
                String androidVersion = release != null ? release : "?";
                String deviceModel = StringConcat.concat(Build.MANUFACTURER, " ", Build.MODEL);
                int mode = voiceController.audioManager.getMode();
                // A call counts as active when callFlow holds a value or the selection state flag
                // is true.
                boolean callActive = voiceController.callFlow.getValue() != null || ((Boolean) voiceController.selectionState.get()).booleanValue();
                AudioSelection audioSelection = voiceController.preferredRoute;
                CommunicationSelectionRecord communicationSelectionRecord = voiceController.lastCommunicationSelection;
                List routeEvents = vh0.S0(voiceController.routeLog.lines);
                // The hint is given the available communication devices from API 31 and the
                // filtered outputs below that, along with the Bluetooth access flag and all
                // outputs. A null hint leaves out the hint line.
                String hint = AudioDeviceUtils.getDeviceDisplayName(sdkInt, voiceController.hasBluetoothConnectAccess(), hintDevices, outputs);
                // The age of the last selection is this value minus the record's timeMs. For
                // example, 125000 minus 5000 passes 120000 to formatSeconds.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                StringBuilder sb = new StringBuilder();
                sb.append("examplechat audio diagnostics\napp=").append(appVersion).append(" sdk=").append(sdkInt).append(" android=").append(androidVersion).append(" device=").append(deviceModel);
                sb.append("\npermissions: ").append(vh0.v0(permissions, " ", null, null, new ScheduleFeedbackAck(3), 30)).append('\n');
                String selection;
                // The default selection prints auto, and a chosen device prints device(id=7
                // typeName "name") for id 7. Any other AudioSelection type reaches Errors.fail,
                // and u returns null without logging anything.
                if (audioSelection.equals(AudioSelectionDefault.INSTANCE)) {
                    selection = "auto";
                } else {
                    if (!(audioSelection instanceof AudioSelectionDevice)) {
                        Errors.fail();
                        return null;
                    }
                    AudioSelectionDevice deviceSelection = (AudioSelectionDevice) audioSelection;
                    int selectedId = deviceSelection.id;
                    String typeName = AudioDeviceUtils.getRawTypeName(deviceSelection.type);
                    String selectedName = deviceSelection.name;
                    selection = StringConcat.appendAndBuild(new StringBuilder("device(id=").append(selectedId).append(" ").append(typeName).append(" \""), selectedName, "\")");
                }
                sb.append("callActive=").append(callActive).append(" mode=").append(AudioDeviceUtils.getModeName(mode)).append(" selection=").append(selection).append('\n');
                // The state entries go on one space-separated line, which is skipped only when the
                // collection is empty.
                if (!stateItems.isEmpty()) {
                    sb.append(vh0.v0(stateItems, " ", null, null, new ScheduleFeedbackAck(4), 30)).append('\n');
                }
                sb.append("communicationDevice: ").append(AudioDeviceUtils.describeDevice(communicationRoute));
                String lastSelection;
                // When no communication device selection has been recorded, the line reads never
                // called.
                if (communicationSelectionRecord != null) {
                    lastSelection = AudioDeviceUtils.describeDevice(communicationSelectionRecord.device) + " -> " + communicationSelectionRecord.reason + " (" + communicationSelectionRecord.source + ", " + AudioDeviceUtils.formatSeconds(elapsedRealtime - communicationSelectionRecord.timeMs) + " ago)";
                } else {
                    lastSelection = "never called";
                }
                sb.append("\nlastSetCommunicationDevice: ").append(lastSelection).append('\n');
                // Each device section has one describeDevice line per route, in the order the
                // manager returned them: available communication devices, then outputs, then
                // inputs.
                ArrayList availableLines = new ArrayList(wh0.Y(availableDevices, 10));
                for (Object item : availableDevices) {
                    availableLines.add(AudioDeviceUtils.describeDevice((AudioRoute) item));
                }
                AudioDeviceUtils.appendSection(sb, "availableCommunicationDevices", availableLines);
                ArrayList outputLines = new ArrayList(wh0.Y(outputs, 10));
                int outputSize = outputs.size();
                for (int index = 0; index < outputSize; index++) {
                    outputLines.add(AudioDeviceUtils.describeDevice((AudioRoute) outputs.get(index)));
                }
                AudioDeviceUtils.appendSection(sb, "getDevices(OUTPUTS)", outputLines);
                ArrayList inputLines = new ArrayList(wh0.Y(inputs, 10));
                int inputSize = inputs.size();
                for (int index = 0; index < inputSize; index++) {
                    inputLines.add(AudioDeviceUtils.describeDevice((AudioRoute) inputs.get(index)));
                }
                AudioDeviceUtils.appendSection(sb, "getDevices(INPUTS)", inputLines);
                // The Bluetooth section is written as key=value lines and left out only when
                // nothing was collected. With BLUETOOTH_CONNECT missing it still holds the
                // profiles entry.
                if (!bluetoothInfo.isEmpty()) {
                    ArrayList bluetoothLines = new ArrayList(wh0.Y(bluetoothInfo, 10));
                    ListIterator bluetoothIterator = bluetoothInfo.listIterator(0);
                    while (bluetoothIterator.hasNext()) {
                        Pair pair = (Pair) bluetoothIterator.next();
                        bluetoothLines.add((String) pair.getFirst() + "=" + (String) pair.getSecond());
                    }
                    AudioDeviceUtils.appendSection(sb, "bluetooth", bluetoothLines);
                }
                // The recording and playback sections are always written, holding either the
                // per-item lines or the single error line.
                AudioDeviceUtils.appendSection(sb, "activeRecordings", recordings);
                AudioDeviceUtils.appendSection(sb, "activePlaybacks", playbacks);
                if (hint != null) {
                    sb.append("hint: ").append(hint).append('\n');
                }
                AudioDeviceUtils.appendSection(sb, "routeEvents", routeEvents);
                // The same text is logged and returned, so the caller gets exactly what went to
                // the log.
                String string = sb.toString();
                Log.i("VoiceController", string);
                return string;
            }
            // Kinds 1, 2 and 3 all end in ensureFactory for the same controller; only kind 0
            // builds the report.
            case 1:
                lf3.O(result);
                return VoiceController.ensureFactory(this.controller);
            case 2:
                lf3.O(result);
                return VoiceController.ensureFactory(this.controller);
            default:
                lf3.O(result);
                return VoiceController.ensureFactory(this.controller);
        }
    }
}
