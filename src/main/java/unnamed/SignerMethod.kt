package unnamed

import android.content.Context

/** NostrSignerCoroutine's name for the signer's content-provider query (NostrSignerHelper). */
object SignerMethod {
    @JvmStatic
    fun queryProviderString(context: Context, method: String, data: String?, peer: String?, user: String?, pkg: String): String? =
        NostrSignerHelper.queryProviderString(context, method, data, peer, user, pkg)
}
