// Stand-in: Kotlin spellings of Compose types (bundled library code) as the merged Bits.kt names them; each is the tree's one implementation.
package unnamed

typealias ComposeRecorder = qr1
typealias SolidFill = SolidBrush
typealias PathCommands = PathBuilder

/** The URL detector's result as Bits.kt names it (startpath's claim; the coordinator's note: one thing with UrlValidity). */
typealias Errors2 = UrlValidity
