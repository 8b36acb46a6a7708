@file:JvmName("SettingsEdits")

package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The edit blocks AppSettings hands to InputHandler.invokeWithContext whose bodies are not in the
// tree. Each is a suspend block over the store's PreferenceStore (receiver, then continuation) that
// writes without suspending. The keys are not in the tree either: each block writes the key named
// after it and its variant. Lists and sets are stored one item a line, an empty one removes the key.

private fun edit(block: (PreferenceStore) -> Unit): Function2<Any?, Any?, Any?> = { store, _ ->
    block(store as PreferenceStore)
    Unit
}

private fun lines(store: PreferenceStore, key: PreferenceKey, items: Collection<*>) {
    if (items.isEmpty()) {
        store.remove(key)
    } else {
        store.set(key, items.joinToString("\n"))
    }
}

/** Stores a string setting. */
fun stringAction(value: String, variant: Int): Function2<Any?, Any?, Any?> =
    edit { it.set(PrefKey("stringAction$variant"), value) }

/** Clears the string setting of the variant (the voice server URL is variant 11). */
fun blockAction(arity: Int, variant: Int): Function2<Any?, Any?, Any?> =
    edit { it.remove(PrefKey("stringAction$variant")) }

/** Stores the accepted voice server URL where blockAction(2, 11) clears it. */
fun voiceServerUrlAction(result: RegisterResult.Valid): Function2<Any?, Any?, Any?> =
    edit { it.set(PrefKey("stringAction11"), result.url) }

fun setAction(value: Set<String>, variant: Int): Function2<Any?, Any?, Any?> =
    edit { lines(it, PrefKey("setAction$variant"), value) }

fun listAction(value: List<*>, variant: Int): Function2<Any?, Any?, Any?> =
    edit { lines(it, PrefKey("listAction$variant"), value) }

fun longAction(value: Long, variant: Int): Function2<Any?, Any?, Any?> =
    edit { it.set(PrefKey("longAction$variant"), value.toString()) }

/** Adds key to (value true) or removes it from (false) the variant's set of flagged keys. */
fun flagAction(value: Boolean, key: String, variant: Int): Function2<Any?, Any?, Any?> =
    edit {
        val stored = PrefKey("flagAction$variant")
        val keys = LinkedHashSet((it.get(stored) as String?)?.split("\n")?.filter(String::isNotEmpty) ?: emptyList())
        if (value) keys.add(key) else keys.remove(key)
        lines(it, stored, keys)
    }

/** Stores value under key in the flagged entries; changed tells whether the entry differed. */
fun flagEntryAction(changed: BooleanHolder, key: String, value: String): Function2<Any?, Any?, Any?> =
    edit {
        val stored = PrefKey("flagEntryAction")
        val serializer = MapSerializer(String.serializer(), String.serializer())
        val entries = LinkedHashMap((it.get(stored) as String?)?.let { json -> Json.decodeFromString(serializer, json) } ?: emptyMap())
        if (entries[key] != value) {
            entries[key] = value
            it.set(stored, Json.encodeToString(serializer, entries))
            changed.value = true
        }
    }
