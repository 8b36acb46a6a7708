package unnamed

/**
 * The Json builder blocks the app's codecs are made with (6: the signer's event codec through
 * Exceptions.buildJson, which hands the tree's JsonBuilder; 26: chat sync through kotlinx's Json { }):
 * both read what other software wrote, so unknown keys are skipped.
 */
class JsonSetup(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        when (builder) {
            is kotlinx.serialization.json.JsonBuilder -> builder.ignoreUnknownKeys = true
            is JsonBuilder -> builder.setIgnoreUnknownKeys(true)
        }
    }
}
