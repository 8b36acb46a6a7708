package unnamed

import android.app.Application
import android.content.Context

/** What AppStateCoroutine reads a preference through: the application and the preference store's name. */
interface AppContext {
    val application: Application?
    val config: Config

    interface Config {
        /** The SharedPreferences file the preference lives in. */
        val store: String
    }
}

/** Reads a string preference ("" when unset). */
object PreferenceReader {
    @JvmStatic
    fun read(application: Application, key: String, store: String): String =
        application.getSharedPreferences(store, Context.MODE_PRIVATE).getString(key, "") ?: ""
}
