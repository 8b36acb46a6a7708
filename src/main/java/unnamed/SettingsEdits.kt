@file:JvmName("SettingsEdits")

package unnamed

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

// The edit blocks AppSettings hands to InputHandler.invokeWithContext whose bodies are not in the
// tree. Each is a suspend block over the store's PreferenceStore (receiver, then continuation) that
// writes without suspending. Lists and sets are stored one item a line, an empty one removes the key.
//
// The keys are not in the tree either; one key serves a setter and the AppSettings view that reads
// it back. AppSettings.kt declares its views in groups whose sizes are those of its setter families:
// DataLoader 14..23 (10) are the string settings 2..11 and DataLoader 24..29 (6) the toggles 1..6
// (PreferenceWriteAction's Keys.*_TOGGLE), FieldLoader 0..7 (8) the sets 0..2, lists 0..3 and the
// long 1, SettingFlow 0..2 (3) the flagged-key sets 0..2. Within a family they pair in variant order.

/** The key of string setting [variant] (2..11), read by DataLoader 12 + variant. */
fun stringKey(variant: Int): PreferenceKey = PrefKey("string$variant")

/** The key of set setting [variant] (0..2), read by FieldLoader variant. */
fun setKey(variant: Int): PreferenceKey = PrefKey("set$variant")

/** The key of list setting [variant] (0..3), read by FieldLoader 3 + variant. */
fun listKey(variant: Int): PreferenceKey = PrefKey("list$variant")

/** The key of long setting [variant] (1), read by FieldLoader 6 + variant. */
fun longKey(variant: Int): PreferenceKey = PrefKey("long$variant")

/** The key of flagged-key set [variant] (0..2), read by SettingFlow variant. */
fun flagKey(variant: Int): PreferenceKey = PrefKey("flags$variant")

/** The toggle key of booleanAction [variant] (1..6) as PreferenceWriteAction writes it, read by DataLoader 23 + variant. */
fun toggleKey(variant: Int): PreferenceKey = when (variant) {
    1 -> Keys.FIRST_TOGGLE
    2 -> Keys.SECOND_TOGGLE
    3 -> Keys.THIRD_TOGGLE
    4 -> Keys.FOURTH_TOGGLE
    5 -> Keys.FIFTH_TOGGLE
    else -> Keys.DEFAULT_ON_TOGGLE
}

/** A stored one-item-a-line value as its items (none when absent). */
fun storedLines(value: Any?): List<String> = (value as String?)?.split("\n")?.filter(String::isNotEmpty) ?: emptyList()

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
    edit { it.set(stringKey(variant), value) }

/** Clears the string setting of the variant (the voice server URL is variant 11). */
fun blockAction(arity: Int, variant: Int): Function2<Any?, Any?, Any?> =
    edit { it.remove(stringKey(variant)) }

/** Stores the accepted voice server URL where blockAction(2, 11) clears it. */
fun voiceServerUrlAction(result: RegisterResult.Valid): Function2<Any?, Any?, Any?> =
    edit { it.set(stringKey(11), result.url) }

fun setAction(value: Set<String>, variant: Int): Function2<Any?, Any?, Any?> =
    edit { lines(it, setKey(variant), value) }

fun listAction(value: List<*>, variant: Int): Function2<Any?, Any?, Any?> =
    edit { lines(it, listKey(variant), value) }

fun longAction(value: Long, variant: Int): Function2<Any?, Any?, Any?> =
    edit { it.set(longKey(variant), value.toString()) }

/** Adds key to (value true) or removes it from (false) the variant's set of flagged keys. */
fun flagAction(value: Boolean, key: String, variant: Int): Function2<Any?, Any?, Any?> =
    edit {
        val stored = flagKey(variant)
        val keys = LinkedHashSet(storedLines(it.get(stored)))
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
