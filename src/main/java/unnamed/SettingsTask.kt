package unnamed

import kotlinx.coroutines.CoroutineScope

/** MultiActionCallback 3's save of an image URL: the string setting of the kind takes the value (kind 7 = AppSettings.setString7). */
class SettingsTask(
    @JvmField val settings: AppSettings,
    @JvmField val value: String,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.store.invokeWithContext(stringAction(value, kind))
    }
}
