// Stand-in: activity-compose's ManagedActivityResultLauncher under the renamed name Handle2 (bundled library code); it is the tree's ut2 (L = launch).
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * A launcher registered with the activity's result registry while it is in the composition:
 * launch / startIntent / requestPermission start the contract's activity; its result goes to
 * onResult (an ActivityResult as the tree's l3).
 */
public class Handle2 implements ut2 {
    final ActivityResultRegistry registry;
    /**
     * The key is a new random UUID for each Handle2 and is lost when the activity is recreated,
     * unlike activity-compose, which keeps it with rememberSaveable so that the registry can still
     * deliver a pending result to the launcher after recreation.
     */
    final String key = UUID.randomUUID().toString();
    final ActivityResultContract contract;
    Function1 onResult;
    ActivityResultLauncher launcher;

    public Handle2(ActivityResultRegistry registry, ActivityResultContract contract, Function1 onResult) {
        this.registry = registry;
        this.contract = contract;
        this.onResult = onResult;
    }

    /** rememberLauncherForActivityResult(contract, onResult): registered while in the composition. */
    public static Handle2 remember(ActivityResultContract contract, Function1 onResult, Object composer) {
        qr1 c = (qr1) composer;
        Context context = (Context) c.j(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context != null && !(context instanceof ActivityResultRegistryOwner)) {
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        if (context == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        ActivityResultRegistry registry = ((ActivityResultRegistryOwner) context).getActivityResultRegistry();
        Handle2 handle = (Handle2) standin.compose.Effects.remember(c, new Object[]{registry, contract}, () -> new Handle2(registry, contract, onResult));
        handle.onResult = onResult;
        ud6.d(handle, (Function1) scope -> {
            handle.register();
            return (Disposable) handle::unregister;
        }, c);
        return handle;
    }

    void register() {
        if (launcher == null) {
            launcher = registry.register(key, contract, result -> {
                Object value = result instanceof ActivityResult
                        ? new l3(((ActivityResult) result).getResultCode(), ((ActivityResult) result).getData())
                        : result;
                onResult.invoke(value);
            });
        }
    }

    void unregister() {
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
    }

    /** launch under ut2's spelling. */
    @Override
    public void L(Object input) {
        launch(input);
    }

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void startIntent(Intent intent) {
        launch(intent);
    }

    /** RequestMultiplePermissions' launch. */
    public void requestPermissions(String[] permissions) {
        launch(permissions);
    }

    public void requestPermission(String permission) {
        launch(permission);
    }

    /** rememberLauncherForActivityResult(contract, onResult) with its changed mask (the settings screen's spelling). */
    public static Handle2 rememberLauncher(ActivityResultContract contract, Function1 onResult, Object composer, int changed) {
        return remember(contract, onResult, composer);
    }
}
