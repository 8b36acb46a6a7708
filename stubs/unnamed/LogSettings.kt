// Stand-in: the bundled Nostr library's log settings under the renamed name LogSettings (bundled library code).
package unnamed

/** The lowest level that is logged: the app's one setting, LogConfig.minLevel. */
object LogSettings {
    @JvmStatic
    val minLevel: LogLevel get() = LogConfig.minLevel
}
