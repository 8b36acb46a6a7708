package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The settings screen's values as the main view model hands them to it (SignerPermissionContent → AboutSection → f55 →
 * RelaySettingsScreen): each of its flows follows the setting that the screen's handler stores, so the screen, the
 * main activity's theme and the call activity (which reads AppSettings.mode and style itself) read one value, also
 * after a restart and after the settings sync brings one.
 */

/** The hints switch (HintsRow): a key of its own (AppSettings' numbered toggles are the signer flag, auto-accept, ...). */
private val HINTS: PreferenceKey = PrefKey("hints")

/** The hints switch's setting: off unless stored on. */
@Suppress("UNCHECKED_CAST")
val AppSettings.hints: Flow<Boolean> get() = (configLoader as Flow<Any?>).map { (it as Registry).get(HINTS) == "1" }

suspend fun AppSettings.setHints(value: Boolean) {
    store.invokeWithContext({ prefs: Any?, _: Any? ->
        if (value) (prefs as PreferenceStore).set(HINTS, "1") else (prefs as PreferenceStore).remove(HINTS)
        Unit
    })
}

/**
 * Started with the view model: the theme mode and style, the voice server, the hints switch and the signer app's
 * package (the one the sign-in stored; the screen opens it) follow their settings.
 */
fun CallController.followSettingsScreen() {
    val settings = services.settings
    follow(settings.mode, themeModeFlow)
    follow(settings.style, themeStyleFlow)
    follow(settings.displayName, profileName)
    follow(settings.hints, canSave)
    follow(settings.signerPackage, packageName)
}

@Suppress("UNCHECKED_CAST")
private fun CallController.follow(setting: Flow<*>, value: MutableStateFlow<*>) {
    viewModelScope.launch { setting.collect { (value as MutableStateFlow<Any?>).value = it } }
}
