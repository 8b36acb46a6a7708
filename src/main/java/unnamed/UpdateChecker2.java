/*
 * Drives in-app updates. check launches an UpdateChecker job, startDownload picks the release from
 * the current state and launches a download job, and handleDownloaded moves the state to
 * NeedsPermission, to ReadyToInstall with an IO install job, or back to AvailableUpdate. checkJob
 * tracks both checks and downloads, so neither starts while the tracked job is active. The
 * constructor seeds the state holders from the preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateChecker2 {
    public final File downloadDir;
    public final Binding binding;
    public final PackageManagerHelper helper;
    public final InputHandler settingsStore;
    public final PackageManagerHelper pm;
    public final DownloadContext downloadContext;
    public final CoroutineScope scope;
    public final StateHolder stateFlow;
    public final StateHolder getStateFlow;
    public final EventChannel progressFlow;
    public final EventChannel getProgressFlow;
    public final StateHolder lastCheckFlow;
    public final StateHolder getLastCheckFlow;
    public final StateHolder errorFlow;
    public final StateHolder getErrorFlow;
    /**
     * Set outside this class; handleDownloaded trusts it only when it names an existing regular
     * file.
     */
    public File downloadedFile;
    public RefreshJob checkJob;
    public boolean isDownloading;
    public final StateHolder lastCheckTime;
    public final StateHolder getLastCheckTime;
    // The callers' other names of these parts: the installed app (clock.now() is its version code,
    // appHolder.context, packageHelper), the updater's preferences (settings, storage), the state
    // (state), the release channel (channel, channelState) and the release sources (sources).
    public final PackageManagerHelper clock;
    public final PackageManagerHelper appHolder;
    public final PackageHelper packageHelper;
    public final InputHandler settings;
    public final InputHandler storage;
    public final StateHolder state;
    public final StateHolder channelState;
    public final StateHolder channel;
    public final Binding sources;
    /** The synchronous release lookup StateMachineContinuation's default branch asks (none in the tree). */
    public final ReleaseLookup source = ReleaseLookup.NONE;

    public final void check(boolean refresh) {
        Job job = checkJob;
        // A second check while one is running is dropped, not queued; the refresh flag goes to
        // UpdateChecker.
        if (job != null && job.isActive()) {
            return;
        }
        UpdateChecker checker = new UpdateChecker(this, refresh, null);
        checkJob = CryptoCborUtils.launchAsyncDefault(scope, null, null, checker, 3);
    }

    public final void startDownload() {
        UpdateState update = (UpdateState) stateFlow.getValue();
        ApkInfo apkInfo;
        // AvailableUpdate and Downloadable both lead to a download. NeedsPermission skips the
        // download and re-runs handleDownloaded with its release. Any other state does nothing.
        if (update instanceof AvailableUpdate) {
            apkInfo = ((AvailableUpdate) update).release;
        } else if (update instanceof Downloadable) {
            apkInfo = ((Downloadable) update).release;
        } else if (update instanceof NeedsPermission) {
            NeedsPermission needsPermission = (NeedsPermission) update;
            handleDownloaded(needsPermission.release);
            return;
        } else {
            apkInfo = null;
        }

        if (apkInfo != null) {
            Job currentDownload = checkJob;
            // The download reuses checkJob, so it is skipped while a check is still active.
            if (currentDownload == null || !currentDownload.isActive()) {
                SuspendAction downloadFunction = new SuspendAction(this, apkInfo, null, 13);
                checkJob = CryptoCborUtils.launchAsyncDefault(scope, null, null, downloadFunction, 3);
            }
        }
    }

    public final void handleDownloaded(ApkInfo apkInfo) {
        File downloadedFile = this.downloadedFile;
        // If the file is missing, the state falls back to AvailableUpdate below, so the next
        // startDownload downloads again.
        if (downloadedFile != null && downloadedFile.isFile()) {
            // Without install permission, the state becomes NeedsPermission and nothing is stored.
            // After the permission is granted, continueUpdate leads back here through
            // startDownload.
            if (!pm.context.getPackageManager().canRequestPackageInstalls()) {
                NeedsPermission needsPermission = new NeedsPermission(apkInfo);
                stateFlow.updateState(null, needsPermission);
                return;
            }
            ReadyToInstall readyToInstall = new ReadyToInstall(apkInfo);
            stateFlow.updateState(null, readyToInstall);
            long size = apkInfo.size;
            InputHandler settings = settingsStore;
            // The release size and name are stored under the updater's preferences before
            // installing; the name uses the "pending_name" key.
            settings.putLongPref(size);
            String name = apkInfo.name;
            ((SharedPreferences) settings.prefs).edit().putString("pending_name", name).apply();
            DispatcherSet dispatchers = DispatcherDefaults.defaults;
            DispatcherRef ioDispatcher = DispatcherRef.IO;
            InstallAction installAction = new InstallAction(this, downloadedFile, apkInfo, null, 9);
            // The install job runs on the IO dispatcher and is not kept in checkJob.
            CryptoCborUtils.launchAsyncDefault(scope, ioDispatcher, null, installAction, 2);
            return;
        }
        AvailableUpdate available = new AvailableUpdate(apkInfo);
        stateFlow.updateState(null, available);
    }

    public UpdateChecker2(AppScope appScope, InputHandler settingsStore, Binding binding, DownloadContext downloadContext, PackageManagerHelper packageManagerHelper, PackageManagerHelper pm, File downloadDir) {
        appScope.getClass();
        settingsStore.getClass();
        scope = appScope;
        this.settingsStore = settingsStore;
        this.binding = binding;
        this.downloadContext = downloadContext;
        this.helper = packageManagerHelper;
        this.pm = pm;
        this.downloadDir = downloadDir;

        UpdateIdle idle = UpdateIdle.INSTANCE;
        stateFlow = CryptoCborUtils.stateFlowOf(idle);
        getStateFlow = stateFlow;
        progressFlow = CacheUtil.createChannel(4, 5, null);
        getProgressFlow = progressFlow;
        // lastCheckFlow starts from readLastCheck, while lastCheckTime below starts from the
        // "last_check" preference, which is 0 when never stored.
        StateHolder loaded = CryptoCborUtils.stateFlowOf(settingsStore.readLastCheck());
        lastCheckFlow = loaded;
        getLastCheckFlow = loaded;

        errorFlow = CryptoCborUtils.stateFlowOf(null);
        getErrorFlow = errorFlow;

        SharedPreferences prefs = (SharedPreferences) settingsStore.prefs;
        long lastCheck = prefs.getLong("last_check", 0L);
        StateHolder stateHolder = CryptoCborUtils.stateFlowOf(Long.valueOf(lastCheck));
        lastCheckTime = stateHolder;
        getLastCheckTime = lastCheckTime;

        // These are aliases, not copies: state is stateFlow, settings and storage are
        // settingsStore, and clock and packageHelper are packageManagerHelper.
        clock = packageManagerHelper;
        appHolder = pm;
        packageHelper = packageManagerHelper;
        settings = settingsStore;
        storage = settingsStore;
        state = stateFlow;
        // The "channel" preference, or null when it is unset, is handed to UpdateChannel.of.
        channelState = CryptoCborUtils.stateFlowOf(UpdateChannel.of(prefs.getString("channel", null)));
        channel = channelState;
        sources = binding;
    }

    /** The update card's spelling of check. */
    public final void refresh(boolean refresh) {
        check(refresh);
    }

    /** Goes on with the update after the install permission was granted (see startDownload). */
    public final void continueUpdate() {
        startDownload();
    }

    /** The installed app's signing certificate hashes: a release must be signed by one of them. */
    public final java.util.Set loadTags() {
        return helper.installedSignatures();
    }

    /** The relays the release sources ask (the release relay setting, else DefaultRelays). */
    public final java.util.List getKeyDigest() {
        return binding.relays();
    }
}
