package unnamed

import android.content.Context
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.notify.find
import kotlinx.coroutines.launch

/** The name a caller is shown under: the one message notifications give a sender (NotifyService.resolveSenderName). */
object CallerNames {
    /** The stored profile's display name, else the start of the key's npub (DisplayNames). */
    suspend fun of(services: AppServices, pubkey: String): String =
        DisplayNames.format(services.db.profileDao().find(pubkey)?.displayName(), pubkey)

    /** Looks the name up on the container's scope and hands it to [onName]. */
    @JvmStatic
    fun lookup(context: Context, pubkey: String, onName: (String) -> Unit) {
        val services = (context.applicationContext as IxvedexApp).getAppServices()
        services.scope.launch { onName(of(services, pubkey)) }
    }
}
