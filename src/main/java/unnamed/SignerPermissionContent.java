/*
 * Composable body for one navigation entry. It gathers a CallController's observed values, the
 * device's notification and battery-optimization status, the app's launch intent and an optional
 * confirm dialog, and hands them with the callbacks it builds to AppUtils2.AboutSection. Most
 * values and callbacks are kept across calls by one pattern: the composer's O() result is reused
 * unless it is the POOL marker or a change flag is true, in which case a fresh object is built and
 * given to k0. The showDialog state links the permission callback, the notifications click handler
 * and the dialog's buttons.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;
import java.util.Map;

public final class SignerPermissionContent implements ComposableLambda4 {
    public final CallController $this_with;
    public final Context $context;
    public final LoggedInState $config$inlined;
    public final CacheMap $this_composable;

    /**
     * The CacheMap is used only to build the navigation callback passed last to AboutSection.
     */
    public SignerPermissionContent(CallController callController, Context context, LoggedInState loggedInState, CacheMap navController) {
        this.$this_with = callController;
        this.$context = context;
        this.$config$inlined = loggedInState;
        this.$this_composable = navController;
    }

    @Override
    public final Object p(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        LoggedInState config = this.$config$inlined;
        String npub = config.npub;
        ComposableScope scope = (ComposableScope) scopeArg;
        BackStackEntry entry = (BackStackEntry) entryArg;
        qr1 composer = (qr1) composerArg;
        int changed = (Integer) changedArg;
        // Both getClass calls fail with a NullPointerException on a null scope or entry.
        scope.getClass();
        entry.getClass();
        CallController controller = this.$this_with;
        // Six controller values are wrapped with the composer here, and each is read once when the
        // AboutSection arguments are built.
        kb5 profileName = kf3.A(controller.profileName, composer);
        kb5 relayUrls = kf3.A(controller.relayUrls, composer);
        kb5 about = kf3.A(controller.about, composer);
        kb5 website = kf3.A(controller.website, composer);
        kb5 canEdit = kf3.A(controller.canEdit, composer);
        kb5 canSave = kf3.A(controller.canSave, composer);
        Object notificationsState = composer.O();
        Context context = this.$context;
        CommonHelper empty = PoolHolder2.POOL;
        if (notificationsState == empty) {
            context.getClass();
            // Holds true when the app may not show notifications. On SDK 33 or later, a nonzero
            // checkPermission result makes it true. Otherwise, disabled notifications make it
            // true. It is computed only when the slot is empty.
            notificationsState = kf3.a0(!((Build.VERSION.SDK_INT < 33 || ComposeUiHelpers2.checkPermission(context, "android.permission.POST_NOTIFICATIONS") == 0)
                    && new NotificationHelper7(context).manager.areNotificationsEnabled()));
            composer.k0(notificationsState);
        }
        kb5 notificationsBlocked = (vm3) notificationsState;
        Object batteryState = composer.O();
        if (batteryState == empty) {
            context.getClass();
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            // True only when a PowerManager exists and reports this package as ignoring battery
            // optimizations.
            batteryState = kf3.a0(powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName()));
            composer.k0(batteryState);
        }
        vm3 ignoringBatteryOptimizations = (vm3) batteryState;
        Object dialogState = composer.O();
        if (dialogState == empty) {
            // Starts false. The permission callback, the notifications click handler and the
            // dialog's buttons all receive this state.
            dialogState = kf3.a0(Boolean.FALSE);
            composer.k0(dialogState);
        }
        vm3 showDialog = (vm3) dialogState;
        kb5 isPremium = kf3.A(controller.isPremium, composer);
        kb5 androidPackage = kf3.A(controller.packageName, composer);
        boolean packageChanged = composer.f((String) androidPackage.getValue());
        Object launchState = composer.O();
        // Recomputed whenever composer.f flags the package name, so a new package gets a new
        // intent. A null name falls back to the fixed package string.
        if (packageChanged || launchState == empty) {
            String packageName = (String) androidPackage.getValue();
            context.getClass();
            // getLaunchIntentForPackage returns null when the package has no launcher activity,
            // which later makes onOpenApp null.
            launchState = context.getPackageManager().getLaunchIntentForPackage(packageName == null ? "com.example.signer" : packageName);
            composer.k0(launchState);
        }
        Intent launchIntent = (Intent) launchState;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(gq2.a);
        // The non-short-circuit | makes both composer.h calls run every time.
        boolean observerChanged = composer.h(context) | composer.h(lifecycleOwner);
        Object observer = composer.O();
        if (observerChanged || observer == empty) {
            // The observer is given the lifecycle owner, the context and both status holders.
            observer = new EffectCallbacks((Object) lifecycleOwner, (Object) context, (Object) notificationsBlocked, (Object) ignoringBatteryOptimizations, 0);
            composer.k0(observer);
        }
        ud6.d(lifecycleOwner, (ActionHandler2) observer, composer);
        // The contract is built anew on each call, outside the slot pattern.
        CreateModelNode3 contract = new CreateModelNode3(3, false);
        boolean contextChanged = composer.h(context);
        Object permissionCallback = composer.O();
        if (contextChanged || permissionCallback == empty) {
            permissionCallback = new PermissionResultLambda(context, notificationsBlocked, showDialog, 2, false);
            composer.k0(permissionCallback);
        }
        // The launcher is used only by the notifications click handler.
        Handle2 launcher = Handle2.rememberLauncher(contract, (ActionHandler2) permissionCallback, composer, 0);
        // The dialog content is composed only while showDialog holds true.
        if ((Boolean) showDialog.getValue()) {
            // Both branches call a0 with a distinct key and then p(false).
            composer.a0(256558791);
            // With changed 4, (4 & 0xe) ^ 6 is 2 and (4 & 6) == 4 holds, so the flag is true. With
            // changed 0, the first test is 6 > 4 and composer.h(scope) decides.
            // composer.h(context) always runs because of the |.
            boolean confirmChanged = ((changed & 0xe ^ 6) > 4 && composer.h(scope) || (changed & 6) == 4) | composer.h(context);
            Object confirm = composer.O();
            if (confirmChanged || confirm == empty) {
                confirm = new RunLambda$1(scope, showDialog, context);
                composer.k0(confirm);
            }
            ActionCallback onConfirm = (ActionCallback) confirm;
            Object dismiss = composer.O();
            if (dismiss == empty) {
                // Dismiss captures only showDialog, so it is built once with no change check.
                dismiss = new DispatchTask2(showDialog, 0);
                composer.k0(dismiss);
            }
            AppUtils2.DualActionButtons(onConfirm, (ActionCallback) dismiss, composer, 48);
            composer.p(false);
        } else {
            composer.a0(256902829);
            composer.p(false);
        }
        ProfileInfo profile = config.profile;
        String name;
        if (profile == null || (name = profile.name()) == null) {
            // Without a profile or a profile name, the npub shortened by TextHelpers.shorten with
            // 12 becomes the name.
            name = TextHelpers.shorten(12, npub);
        }
        String picture = profile != null ? profile.picture : null;
        String accountId = config.accountId;
        Map metadata = config.metadata;
        String profileNameValue = (String) profileName.getValue();
        List relayUrlsValue = (List) relayUrls.getValue();
        String aboutValue = (String) about.getValue();
        String websiteValue = (String) website.getValue();
        boolean canEditValue = (Boolean) canEdit.getValue();
        boolean canSaveValue = (Boolean) canSave.getValue();
        // Each holder is read once here, so AboutSection sees one consistent set of values per
        // call.
        boolean notificationsBlockedValue = (Boolean) notificationsBlocked.getValue();
        boolean ignoringBatteryValue = (Boolean) ignoringBatteryOptimizations.getValue();
        boolean isPremiumValue = (Boolean) isPremium.getValue();
        ActionCallback onOpenApp;
        // No launch intent means no open-app callback, and AboutSection gets null.
        if (launchIntent == null) {
            composer.a0(259520809);
            composer.p(false);
            onOpenApp = null;
        } else {
            composer.a0(259520810);
            boolean openChanged = ((changed & 0xe ^ 6) > 4 && composer.h(scope) || (changed & 6) == 4) | composer.h(context) | composer.h(launchIntent);
            Object open = composer.O();
            if (openChanged || open == empty) {
                // Rebuilt when the scope flags, the context or the intent change.
                open = new LaunchIntentLambda(scope, context, launchIntent);
                composer.k0(open);
            }
            onOpenApp = (ActionCallback) open;
            composer.p(false);
        }
        composer.a0(260134888);
        composer.p(false);
        composer.a0(260313448);
        composer.p(false);
        ChatProvider provider = controller.sourceHolder.chatProvider;
        SdpResultObserver providerActions;
        // Without a chat provider, both provider actions are skipped and null is passed.
        if (provider == null) {
            composer.a0(260687587);
            composer.p(false);
            providerActions = null;
        } else {
            composer.a0(260687588);
            // Both provider callbacks are rebuilt only when composer.h flags the provider.
            boolean createChanged = composer.h(provider);
            Object create = composer.O();
            if (createChanged || create == empty) {
                create = new SignalingContinuation(provider, null, 1);
                composer.k0(create);
            }
            ActionHandler2 onCreate = (ActionHandler2) create;
            boolean setChanged = composer.h(provider);
            Object set = composer.O();
            if (setChanged || set == empty) {
                set = new RequestLambda(provider, null, 1);
                composer.k0(set);
            }
            ActionHandler2 onSet = (ActionHandler2) set;
            // Pairs the create and set callbacks into one object for AboutSection.
            providerActions = new SdpResultObserver(onCreate, onSet);
            composer.p(false);
        }
        // The seven EventDispatcher handlers differ only by their code, 0 to 6. Each is rebuilt
        // only when composer.h flags the controller or its slot is empty.
        boolean profileNameChanged = composer.h(controller);
        Object profileNameHandler = composer.O();
        if (profileNameChanged || profileNameHandler == empty) {
            profileNameHandler = new EventDispatcher(controller, 3);
            composer.k0(profileNameHandler);
        }
        ActionHandler2 onProfileNameChange = (ActionHandler2) profileNameHandler;
        boolean relayUrlsChanged = composer.h(controller);
        Object relayUrlsHandler = composer.O();
        if (relayUrlsChanged || relayUrlsHandler == empty) {
            relayUrlsHandler = new EventDispatcher(controller, 4);
            composer.k0(relayUrlsHandler);
        }
        ActionHandler2 onRelayUrlsChange = (ActionHandler2) relayUrlsHandler;
        boolean aboutChanged = composer.h(controller);
        Object aboutHandler = composer.O();
        if (aboutChanged || aboutHandler == empty) {
            aboutHandler = new EventDispatcher(controller, 5);
            composer.k0(aboutHandler);
        }
        ActionHandler2 onAboutChange = (ActionHandler2) aboutHandler;
        boolean websiteChanged = composer.h(controller);
        Object websiteHandler = composer.O();
        if (websiteChanged || websiteHandler == empty) {
            websiteHandler = new EventDispatcher(controller, 6);
            composer.k0(websiteHandler);
        }
        ActionHandler2 onWebsiteChange = (ActionHandler2) websiteHandler;
        boolean notificationsChanged = composer.h(controller) | composer.h(context) | composer.h(launcher);
        Object notificationsHandler = composer.O();
        if (notificationsChanged || notificationsHandler == empty) {
            // Code 1 distinguishes this EffectCallbacks from the lifecycle observer built with
            // code 0. It also captures the launcher and showDialog.
            EffectCallbacks callbacks = new EffectCallbacks(controller, context, launcher, showDialog, 1);
            composer.k0(callbacks);
            notificationsHandler = callbacks;
        }
        ActionHandler2 onNotificationsClick = (ActionHandler2) notificationsHandler;
        // Computed once and reused by the battery and settings checks below, which follow the same
        // rule traced for the dialog's confirm.
        int scopeFlags = changed & 0xe ^ 6;
        boolean batteryChanged = (scopeFlags > 4 && composer.h(scope) || (changed & 6) == 4) | composer.h(context);
        Object batteryHandler = composer.O();
        if (batteryChanged || batteryHandler == empty) {
            // Uses the same RunLambda$1 class as the dialog's confirm, but here captures the
            // battery status holder instead of showDialog.
            batteryHandler = new RunLambda$1(scope, context, ignoringBatteryOptimizations);
            composer.k0(batteryHandler);
        }
        ActionCallback onBatteryClick = (ActionCallback) batteryHandler;
        boolean settingsChanged = (scopeFlags > 4 && composer.h(scope) || (changed & 6) == 4) | composer.h(context);
        Object settingsHandler = composer.O();
        if (settingsChanged || settingsHandler == empty) {
            settingsHandler = new ScopeLambda(scope, context);
            composer.k0(settingsHandler);
        }
        ActionCallback onSettingsClick = (ActionCallback) settingsHandler;
        boolean actionChanged = composer.h(controller);
        Object actionHandler = composer.O();
        if (actionChanged || actionHandler == empty) {
            actionHandler = new ControllerAction(controller, 0);
            composer.k0(actionHandler);
        }
        ActionCallback onControllerAction = (ActionCallback) actionHandler;
        boolean editChanged = composer.h(controller);
        Object editHandler = composer.O();
        if (editChanged || editHandler == empty) {
            editHandler = new EventDispatcher(controller, 0);
            composer.k0(editHandler);
        }
        ActionHandler2 onEdit = (ActionHandler2) editHandler;
        boolean cancelChanged = composer.h(controller);
        Object cancelHandler = composer.O();
        if (cancelChanged || cancelHandler == empty) {
            cancelHandler = new EventDispatcher(controller, 1);
            composer.k0(cancelHandler);
        }
        ActionHandler2 onCancelEdit = (ActionHandler2) cancelHandler;
        boolean saveChanged = composer.h(controller);
        Object saveHandler = composer.O();
        if (saveChanged || saveHandler == empty) {
            saveHandler = new EventDispatcher(controller, 2);
            composer.k0(saveHandler);
        }
        ActionHandler2 onSave = (ActionHandler2) saveHandler;
        CacheMap navController = this.$this_composable;
        boolean navChanged = composer.h(navController);
        Object navHandler = composer.O();
        if (navChanged || navHandler == empty) {
            // Rebuilt only when composer.h flags the CacheMap or the slot is empty.
            navHandler = new FocusLambda(navController, 11);
            composer.k0(navHandler);
        }
        // The values come from the getValue reads above, so each call passes the current
        // controller and status values together with the remembered callbacks.
        AppUtils2.AboutSection(npub, name, picture, accountId, metadata, profileNameValue, onProfileNameChange, relayUrlsValue,
                onRelayUrlsChange, aboutValue, websiteValue, onAboutChange, onWebsiteChange, canEditValue, onNotificationsClick,
                onBatteryClick, notificationsBlockedValue, ignoringBatteryValue, onSettingsClick, isPremiumValue, onOpenApp,
                onControllerAction, onEdit, onCancelEdit, canSaveValue, onSave, providerActions, (ActionCallback) navHandler, composer, 0);
        return hu5.a;
    }
}
