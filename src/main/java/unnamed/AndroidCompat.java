/*
 * Static helpers that call newer Android platform APIs directly: the activity's back-press
 * dispatcher, typed Bundle reads, package lookup with PackageInfoFlags, and two accessibility node
 * properties. Back callbacks are added and removed in matching pairs. The overlay pair finds the
 * dispatcher through bb4 and does nothing when the callback or dispatcher is null. The plain pair
 * casts Object arguments to the platform types and registers at priority 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public abstract class AndroidCompat {
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        // The getClass() call throws NullPointerException at once if the activity returns no
        // dispatcher, so callers never get null back.
        onBackInvokedDispatcher.getClass();
        return onBackInvokedDispatcher;
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags of 0 ask for no optional package fields; an unknown package name surfaces as
        // NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelable(String key, Bundle bundle) {
        // The target class is fixed to ActivityResult whatever the caller expects, and the key
        // comes first here, unlike getParcelableArrayList.
        return bundle.getParcelable(key, ActivityResult.class);
    }

    public static ArrayList getParcelableArrayList(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }

    public static String getUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo info) {
        return info.isTextSelectable();
    }

    /**
     * Priority 1000000 is the platform's overlay level, so this callback is offered back events
     * ahead of ones registered at 0 by registerOnBackInvokedCallback.
     */
    public static final void registerOverlayCallback(bb4 target, ug callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = target.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    /**
     * Removal needs the same callback instance that was registered; a null callback or a missing
     * dispatcher makes this a no-op.
     */
    public static final void unregisterOverlayCallback(bb4 target, ug callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = target.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    public static void registerOnBackInvokedCallback(Object dispatcher, Object callback) {
        // Both getClass() calls fail fast on null before the casts, which throw ClassCastException
        // for objects of the wrong type.
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    public static void unregisterOnBackInvokedCallback(Object dispatcher, Object callback) {
        dispatcher.getClass();
        callback.getClass();
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
