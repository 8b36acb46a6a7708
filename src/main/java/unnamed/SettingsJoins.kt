package unnamed

// The edit blocks AppSettings names whose bodies are the tree's merged suspend lambdas (the DataStore's
// update runs them), and the nested-map edits, which keep their map through AppSettings.saveNonEmpty.

/**
 * = `PreferenceWriteAction(value, null, variant)`: toggles 1-5 store "1" when on and are removed
 * when off; toggle 6 is on by default, so only "0" (off) is stored.
 */
fun booleanAction(value: Boolean, variant: Int): Function2<Any?, Any?, Any?> = PreferenceWriteAction(value, null, variant)

/** AppSettings.config: the default path list the path-list edit compares with. */
class PathListDefaults(@JvmField val defaultPaths: List<String>)

/** = `MultiStepContinuation(value, owner, null, variant)` (Keys.pathsKey). */
fun listStoreAction(value: List<*>, owner: AppSettings, variant: Int): Function2<Any?, Any?, Any?> =
    MultiStepContinuation(value, owner, null, variant)

/** = `MultiStepContinuation(key, value, null)` (Keys.relaysKey). */
fun stringSetAction(key: String, value: Set<String>): Function2<Any?, Any?, Any?> =
    MultiStepContinuation(key, value, null)

/** = `StateMachineContinuation(value, null, variant)` (PreferenceKeys.PAGES). */
fun infoAction(value: PageInfo, variant: Int): Function2<Any?, Any?, Any?> =
    StateMachineContinuation(value, null, variant)

/** queryWithTimeout's edit block: its body is not in the tree and nothing calls queryWithTimeout. */
fun queryAction(key: String, value: Long, result: ValueHolder, extraParams: Map<String, String>): Function2<Any?, Any?, Any?> =
    TODO("the edit block of AppSettings.queryWithTimeout is not in the tree")

// The names callers read on AppSettings. The tree does not say which numbered view each one is
// (nobody calls the numbered setters); each readable name has its own slot, read and written under
// one key: the signed-in key is string 2 (clearString2 stores a non-blank key), the signer app's
// package string 3, the update prompt's selected key string 4, the signer flag toggle 1, forward
// secrecy toggle 3. Java reads
// autoAccept (toggle 2) and accountId (the signed-in key) as fields: they are members of AppSettings.kt.

/** The settings DataStore (an Api): `preferences.source.store` (Logger2). */
val AppSettings.source: Api get() = store.source

/** The store (an InputHandler over the Api): `storage.dataStore`, `prefs.dataStore`. */
val AppSettings.storage: InputHandler get() = store
val AppSettings.prefs: InputHandler get() = store

/** The signed-in public key (hex), null when none (SignerRepository; NotifyService reads it as selfPubkey). */
val AppSettings.publicKey: DataLoader get() = loader14

/** The external signer app's package, null when none stored. */
val AppSettings.signerPackage: DataLoader get() = loader15

/** The key the update prompt's flag is stored under (TypefaceProvider.rememberUpdatePrompt); null when none: string 4. */
val AppSettings.selectedKey: DataLoader get() = loader16

/** The signer flag (off unless set). */
val AppSettings.signerFlag: DataLoader get() = loader24

suspend fun AppSettings.setSignerFlag(value: Boolean) = setBoolean1(value)

/** Forward secrecy for chats (ChatSyncManager; off unless set): toggle 3 (`setBoolean3`). */
@Suppress("UNCHECKED_CAST")
val AppSettings.forwardSecrecy: kotlinx.coroutines.flow.Flow<Boolean> get() = loader26 as kotlinx.coroutines.flow.Flow<Boolean>

@Suppress("UNCHECKED_CAST")
private fun nested(store: PreferenceStore): MutableMap<String, Map<String, String>> =
    LinkedHashMap(NestedMapParser.parse(store.get(Keys.nestedMap) as String?) as Map<String, Map<String, String>>)

/** Sets one entry (key to value) of the group type in the nested map. */
fun keyedAction(type: String, key: String, value: String, owner: AppSettings): Function2<Any?, Any?, Any?> = { store, _ ->
    val map = nested(store as PreferenceStore)
    map[type] = LinkedHashMap(map[type] ?: emptyMap()).apply { put(key, value) }
    AppSettings.saveNonEmpty(owner, store, map)
    Unit
}

/** Replaces the group type of the nested map. */
@Suppress("UNCHECKED_CAST")
fun mapAction(owner: AppSettings, type: String, newMap: Map<String, *>): Function2<Any?, Any?, Any?> = { store, _ ->
    val map = nested(store as PreferenceStore)
    map[type] = newMap as Map<String, String>
    AppSettings.saveNonEmpty(owner, store, map)
    Unit
}
