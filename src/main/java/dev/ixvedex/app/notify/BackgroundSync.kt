package dev.ixvedex.app.notify

import android.content.Intent
import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AppServices
import unnamed.AppSettings
import unnamed.PrefKey
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.Registry

/*
 * The background-sync switch (SettingsSection 28, whose action is FunctionDispatcher 5: start or stop NotifyService)
 * kept in the settings store under a key of its own, so the switch shows whether sync is on, and the sync runs again
 * at the next start of the app with an account signed in (as the tree's account start starts NotifyService when
 * the account is ready, NotifyEventDispatcher.onAccountChanged).
 */

private val SYNC_ON: PreferenceKey = PrefKey("backgroundSync")

/** The background-sync setting: off unless stored on. */
@Suppress("UNCHECKED_CAST")
val AppSettings.backgroundSync: Flow<Boolean> get() = (configLoader as Flow<Any?>).map { (it as Registry).get(SYNC_ON) == "1" }

suspend fun AppSettings.setBackgroundSync(value: Boolean) {
    store.invokeWithContext({ prefs: Any?, _: Any? ->
        if (value) (prefs as PreferenceStore).set(SYNC_ON, "1") else (prefs as PreferenceStore).remove(SYNC_ON)
        Unit
    })
}

/** At the container's start: with the setting on and an account signed in, NotifyService is started. */
fun followBackgroundSync(services: AppServices) {
    services.scope.launch {
        if (!services.settings.backgroundSync.first() || services.settings.selfPubkey.first() == null) return@launch
        try {
            services.context.startForegroundService(Intent(services.context, NotifyService::class.java))
        } catch (e: RuntimeException) {
            // From the background the system may refuse a foreground service (API 31 and up); the switch starts it.
            Log.w("NotifyService", "background sync not started", e)
        }
    }
}
