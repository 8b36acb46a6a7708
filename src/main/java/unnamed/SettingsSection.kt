package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import dev.ixvedex.app.IxvedexApp
import dev.ixvedex.app.notify.backgroundSync
import dev.ixvedex.app.notify.setBackgroundSync
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import standin.material.Word

/**
 * The settings sections that take no captured value and that nothing else builds, as static items of the settings list
 * (RelaySettingsScreen): 22 = the app lock (AppUtilKt.AccountSettingsSection), 23 = the network section's proxy mode menu
 * (ComposeLambda2 12 over the proxy settings), 28 = the background-sync switch (FunctionDispatcher 5). The tree does not
 * say which static item each is; the proxy menu's button shows the current mode, the switch the sync service's name.
 */
class SettingsSection(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = invoke(null, composer, changed)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as qr1
        val app = (c.j(AndroidCompositionLocals_androidKt.b) as Context).applicationContext as IxvedexApp
        when (kind) {
            22 -> AppUtilKt.AccountSettingsSection(0, c)
            23 -> {
                // As the tree builds a menu: a button opens it, its items (ComposeLambda2 12) pick the mode.
                val proxy = app.container.proxyController
                val expanded = standin.compose.Effects.remember(c, arrayOf()) { kf3.a0(false) } as vm3
                // The menu's button shows the mode it is given (the same labels as its items).
                val settings = kf3.A(proxy.settings, c)
                val mode = (settings.value as NetworkSettings).mode
                val label = when (mode) {
                    ProxyMode.TOR -> ChatStrings.proxyTor
                    ProxyMode.CUSTOM -> ChatStrings.proxyCustom
                    else -> ChatStrings.proxyOff
                }
                i83.e(fq1 { expanded.setValue(expanded.getValue() != true); Unit }, null, true, null, null, Word(label.get()), c, 0, 0)
                MenuWidgets.dropdownMenu(expanded.getValue() == true, fq1 { expanded.setValue(false); Unit }, null, 0L, null, null, null, 0L, 0f,
                    ComposeLambda2(12, settings, proxy), c, 48)
            }
            else -> {
                // The switch shows the kept setting (BackgroundSync.kt), and a change at once while the store writes it (in order).
                val stored = kf3.z(app.container.settings.backgroundSync, false, null, c, 48, 2)
                val on = standin.compose.Effects.remember(c, arrayOf()) { kf3.a0(null) } as vm3
                // Labelled with the name the sync service gives its own notification channel.
                text(Strings.syncChannelName.get(), c)
                i83.r((on.getValue() ?: stored.value) == true, qq1 { value ->
                    on.setValue(value)
                    app.container.scope.launch(start = CoroutineStart.UNDISPATCHED) { app.container.settings.setBackgroundSync(value as Boolean) }
                    FunctionDispatcher(5, app).invoke(value)
                }, null, true, c, 0, 0)
            }
        }
        return Unit
    }

    private fun text(value: String, composer: Any?) {
        km5.b(value, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0)
    }
}
