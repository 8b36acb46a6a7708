// Stand-in: Kotlin spellings of the URL detector's types (bundled library code) as the merged Bits.kt names them.
package unnamed

typealias UrlPart = UrlComponent
typealias UrlCandidate = DetectedUrl
