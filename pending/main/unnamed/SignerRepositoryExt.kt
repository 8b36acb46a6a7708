package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// The signer's spelling of building a Json from a setup block (Json.decode/encode are in stubs/unnamed/JsonCalls.kt).

fun Exceptions.Companion.buildJson(setup: (JsonBuilder) -> Unit): Json = Json(builderAction = setup)
