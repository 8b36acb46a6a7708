package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The Json builder blocks the app's codecs are made with (6: the signer's event codec, 26: chat
 * sync): both read what other software wrote, so unknown keys are skipped.
 */
class JsonSetup(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
