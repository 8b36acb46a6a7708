// Stand-in: roles R8 merged into ContactMatcher under renamed names (bundled library code): og0 a composable content wrapper, oi5 Compose's BuildDrawCacheParams, wy Ktor's ClientHook.
package unnamed

/** A wrapper that emits its content in a group. */
interface og0 {
    fun a(content: sk0, composer: qr1, changed: Int)
}

/** Compose's BuildDrawCacheParams: density (b), size (f, packed), layout direction. */
interface oi5 {
    fun b(): mz0

    fun f(): Long

    val layoutDirection: jh2
}

/** Ktor's ClientHook: installs the handler on a client (e = install). */
interface wy {
    fun e(client: g22, handler: ef5)
}
