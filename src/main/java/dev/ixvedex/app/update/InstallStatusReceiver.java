/*
 * Turns a PackageInstaller session status broadcast into an outcome, then applies it to the update
 * checker's state and message stream. The status first maps to one of four outcomes: pending user
 * action, success, aborted, or a failure with its code and a message. Only pending user action
 * starts an activity. Then, if the app has an update checker, the checker's state is moved or a
 * message is sent, depending on the outcome. When there is no checker, the outcome goes no
 * further.
 */
package dev.ixvedex.app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import dev.ixvedex.app.IxvedexApp;

import unnamed.Aborted;
import unnamed.ApiCompat;
import unnamed.ApkInfo;
import unnamed.AvailabilityStatus;
import unnamed.ChatStrings;
import unnamed.Downloaded;
import unnamed.Errors;
import unnamed.EventChannel;
import unnamed.Failure;
import unnamed.FormatUtils;
import unnamed.InputHandler;
import unnamed.PendingUserAction;
import unnamed.Ready;
import unnamed.StateHolder;
import unnamed.StringsKt;
import unnamed.Success;
import unnamed.UpdateChecker2;
import unnamed.UpdateError;
import unnamed.UpdateMessage;
import unnamed.UpdateState;

/** Receives [PackageInstaller] session status. On
 *  [STATUS_PENDING_USER_ACTION] it launches the system's confirmation intent;
 *  every outcome is then reflected on the update checker's state and
 *  messages. */
public final class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no status extra, the code defaults to STATUS_FAILURE (1) and falls through to the
        // generic failure message.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String detail = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        if (detail == null) {
            detail = "";
        }
        Object outcome;
        // -1 is STATUS_PENDING_USER_ACTION, 0 is STATUS_SUCCESS and 3 is STATUS_FAILURE_ABORTED;
        // the failure constants 2, 4, 5, 6 and 7 each get their own heading.
        if (status != -1) {
            if (status != 0) {
                if (status != 3) {
                    String head;
                    if (status == 2) {
                        head = ChatStrings.installBlockedMessage.get();
                    } else if (status == 4) {
                        head = ChatStrings.installInvalidMessage.get();
                    } else if (status == 5) {
                        head = ChatStrings.installConflictMessage.get();
                    } else if (status == 6) {
                        head = ChatStrings.installStorageMessage.get();
                    } else if (status != 7) {
                        head = ChatStrings.installFailureMessage.get();
                    } else {
                        head = ChatStrings.installIncompatibleMessage.get();
                    }
                    String message;
                    // A blank installer message leaves the heading alone; otherwise the detail
                    // follows the heading after ": ".
                    if (StringsKt.isBlank(detail)) {
                        message = head;
                    } else {
                        message = FormatUtils.joinWith(head, ": ", detail);
                    }
                    outcome = new Failure(status, message);
                } else {
                    outcome = Aborted.INSTANCE;
                }
            } else {
                outcome = Success.INSTANCE;
            }
        } else {
            Intent userAction = null;
            // From API 33 the typed extra lookup goes through ApiCompat. Older versions read
            // Intent.EXTRA_INTENT with the untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                Object tmp = ApiCompat.getParcelableIntent(intent);
                userAction = (Intent) tmp;
            } else {
                userAction = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            }
            if (userAction != null) {
                // Starting an activity from a receiver's context needs FLAG_ACTIVITY_NEW_TASK.
                userAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failed launch is swallowed; the outcome stays PendingUserAction either way.
                try {
                    context.startActivity(userAction);
                } catch (Throwable ignored) {
                }
            }
            outcome = PendingUserAction.INSTANCE;
        }
        // The checker may not exist yet, so both the app and its value are checked.
        UpdateChecker2 checker = null;
        Context appCtx = context.getApplicationContext();
        IxvedexApp app = null;
        if (appCtx instanceof IxvedexApp) {
            app = (IxvedexApp) appCtx;
        }
        if (app != null) {
            // The checker is taken from the services' updatesGate value and may be null.
            checker = (UpdateChecker2) app.getAppServices().updatesGate.getValue();
        }
        if (checker != null) {
            InputHandler settings = checker.settingsStore;
            EventChannel progressFlow = checker.progressFlow;
            StateHolder mutableFlow = checker.stateFlow;
            UpdateState s = (UpdateState) mutableFlow.getValue();
            ApkInfo apk = null;
            // An apk is known only in the Downloaded or Ready states. In any other state, apk
            // stays null and no state change is attempted.
            if (s instanceof Downloaded) {
                apk = ((Downloaded) s).apk;
            } else {
                if (s instanceof Ready) {
                    apk = ((Ready) s).apk;
                }
            }
            if (outcome.equals(PendingUserAction.INSTANCE)) {
                if (apk != null) {
                    UpdateState target = s;
                    UpdateState newValue = new Ready(apk);
                    // compareAndSet replaces the state only if it still equals the value read
                    // above, so a state that changed meanwhile is kept.
                    mutableFlow.compareAndSet(target, newValue);
                }
            } else if (outcome.equals(Success.INSTANCE)) {
                String currentLine = ChatStrings.updateInstalledMessage.get();
                AvailabilityStatus info = AvailabilityStatus.INFO;
                UpdateMessage msg = new UpdateMessage(currentLine, info);
                progressFlow.send(msg);
            } else if (outcome.equals(Aborted.INSTANCE)) {
                // Aborted and failed installs both reset the pending size to 0 before reporting.
                settings.resetPendingSize(0L);
                if (apk != null) {
                    String updateError = ChatStrings.updateCanceledError.get();
                    UpdateError update = new UpdateError(apk, updateError);
                    UpdateState target = s;
                    mutableFlow.compareAndSet(target, update);
                }
                String canceledLine = ChatStrings.updateCanceledMessage.get();
                AvailabilityStatus info = AvailabilityStatus.INFO;
                UpdateMessage msg = new UpdateMessage(canceledLine, info);
                progressFlow.send(msg);
            } else {
                // Failure keeps the message built above, so the UpdateError shows the heading and
                // the installer's detail.
                if (outcome instanceof Failure) {
                    settings.resetPendingSize(0L);
                    if (apk != null) {
                        String err = ((Failure) outcome).message;
                        UpdateError update = new UpdateError(apk, err);
                        UpdateState target = s;
                        mutableFlow.compareAndSet(target, update);
                    }
                    String failedLine = ChatStrings.updateFailedMessage.get();
                    AvailabilityStatus failed = AvailabilityStatus.FAILED;
                    UpdateMessage msg = new UpdateMessage(failedLine, failed);
                    progressFlow.send(msg);
                } else {
                    // The four outcomes are all handled above, so this branch is never reached.
                    Errors.unreachable();
                }
            }
        }
    }
}
