package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The container's list settings kept in the settings store, each in a list slot of its own that nothing else in the
 * tree uses: the Relays setting is list 2 (AppSettings.setListAlt2, read by field5), the Blossom setting list 3
 * (setList3, field6). The stored list is read back at start (unless the setting was changed first); then each value
 * of the setting is written.
 */
fun followListSettings(services: AppServices) {
    val settings = services.settings
    keepList(services, services.relaySetting, settings.field5) { settings.setListAlt2(it) }
    keepList(services, services.blossomSetting, settings.field6) { settings.setList3(it) }
}

@Suppress("UNCHECKED_CAST")
private fun keepList(services: AppServices, setting: MutableStateFlow<*>, stored: Flow<*>, write: suspend (List<String>) -> Unit) {
    services.scope.launch {
        (setting as MutableStateFlow<Any?>).compareAndSet(emptyList<Any?>(), stored.first())
        setting.collect { write((it as List<*>).map(Any?::toString)) }
    }
}
