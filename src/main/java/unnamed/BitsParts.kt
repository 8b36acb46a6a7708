/*
 * Gives UrlParser's cursor, hostPending flag, components and three parse steps second names; each
 * one forwards to the parser's member unchanged.
 */
package unnamed

// The merged Bits.kt reads UrlParser's members under these names.
val UrlParser.reader: CharReader
    get() = cursor

/**
 * Writes go straight to the parser's hostPending flag.
 */
var UrlParser.started: Boolean
    get() = hostPending
    set(value) {
        hostPending = value
    }

val UrlParser.parts: UrlComponents
    get() = components

fun UrlParser.addCandidate(host: String?): Boolean = parseHost(host)

fun UrlParser.reportError(validity: UrlValidity): Boolean = finishToken(validity)

fun UrlParser.advance(startLength: Int): Int = parseScheme(startLength)
