package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The app lock's settings (SessionMonitor.foregroundState: on/off, configState: the time in the background before it
 * locks again) kept in the settings store under keys of their own: AppSettings' toggles 1-5 read off when unset while
 * the container starts with the lock on, and its long setting 1 is the settings sync's change time. At start the
 * stored values are read back (unless the setting was changed first); then each value of the two settings is written.
 */
private val LOCK_ON: PreferenceKey = PrefKey("appLock")
private val LOCK_AFTER_MS: PreferenceKey = PrefKey("appLockAfterMs")

@Suppress("UNCHECKED_CAST")
fun followAppLock(services: AppServices) {
    val monitor = services.sessionMonitor
    val settings = services.settings
    val enabled = monitor.foregroundState.flow as MutableStateFlow<Any?>
    val config = monitor.configState.flow as MutableStateFlow<Any?>
    val initialEnabled = enabled.value
    val initialConfig = config.value
    services.scope.launch {
        val stored = settings.source.data.first() as Registry
        (stored.get(LOCK_AFTER_MS) as String?)?.toLongOrNull()?.let { config.compareAndSet(initialConfig, SessionConfig(it)) }
        (stored.get(LOCK_ON) as String?)?.let { on ->
            if ((on == "1") != initialEnabled && enabled.value == initialEnabled) monitor.setEnabled(on == "1")
        }
        launch { enabled.collect { settings.store.invokeWithContext(write(LOCK_ON, if (it == true) "1" else "0")) } }
        config.collect { settings.store.invokeWithContext(write(LOCK_AFTER_MS, (it as SessionConfig).minIntervalMs.toString())) }
    }
}

private fun write(key: PreferenceKey, value: String): Function2<Any?, Any?, Any?> = { store, _ ->
    (store as PreferenceStore).set(key, value)
    Unit
}
