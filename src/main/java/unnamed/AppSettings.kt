/*
 * Reads and writes app settings through one InputHandler, whose source is cast to Api so that
 * every read view shares the same api.data. Each view is a DataLoader, FieldLoader or SettingFlow
 * picked by an integer variant, and several @JvmField names are aliases for those same instances.
 * Each suspend writer builds an action from its argument and a variant number and passes it to
 * store.invokeWithContext. A few writers also check input first, or read back a holder the action
 * filled, and then call Diagnostics.notifyChanged. The companion's saveNonEmpty writes a nested
 * string map into a PreferenceStore as sorted JSON.
 */
package unnamed

class AppSettings(
    val store: InputHandler,
    val settings: Settings,
) {
    /**
     * Property initializers run top to bottom, so api must be declared before the views that read
     * api.data. The cast runs during construction and throws ClassCastException there if
     * store.source is not an Api.
     */
    private val api =
        store.source as Api

    // Views over the stored data
    val loader24 = DataLoader(api.data, 24)
    val field3 = FieldLoader(api.data, 3)
    /**
     * SettingFlow is the only view given the AppSettings itself as well as the data, in variants
     * 0, 1 and 2.
     */
    val setting0 = SettingFlow(api.data, this, 0)
    val setting1 = SettingFlow(api.data, this, 1)
    val setting2 = SettingFlow(api.data, this, 2)

    val field4 = FieldLoader(api.data, 4)
    val field5 = FieldLoader(api.data, 5)
    val field6 = FieldLoader(api.data, 6)
    val field7 = FieldLoader(api.data, 7)

    /** The defaults the path-list edit compares with (MultiStepContinuation 12: a list equal to them is removed); none are in the tree. */
    @JvmField val config = PathListDefaults(emptyList())

    val loader14 = DataLoader(api.data, 14)
    val loader15 = DataLoader(api.data, 15)
    val loader16 = DataLoader(api.data, 16)
    val loader17 = DataLoader(api.data, 17)
    val loader18 = DataLoader(api.data, 18)
    val loader19 = DataLoader(api.data, 19)
    val loader20 = DataLoader(api.data, 20)
    val loader21 = DataLoader(api.data, 21)
    val loader22 = DataLoader(api.data, 22)
    val loader23 = DataLoader(api.data, 23)
    val loader25 = DataLoader(api.data, 25)
    val loader26 = DataLoader(api.data, 26)
    val loader27 = DataLoader(api.data, 27)
    val loader28 = DataLoader(api.data, 28)
    val loader29 = DataLoader(api.data, 29)

    val field0 = FieldLoader(api.data, 0)
    val field1 = FieldLoader(api.data, 1)
    val field2 = FieldLoader(api.data, 2)
    /**
     * These aliases point to existing loaders rather than creating new ones, so autoAccept and
     * loader25 are the same object, as are accountId and loader14, mode and loader17, and style
     * and loader18.
     */
    @JvmField val autoAccept = loader25
    @JvmField val accountId = loader14
    @JvmField val mode = loader17
    @JvmField val style = loader18
    /** The wallet's relay setting (WalletViewModel's uiState): the one set view no other caller reads. */
    @JvmField val relaysFlow = setting2
    /** The loaded settings as a whole (WalletViewModel's uiState combines them with relaysFlow): variant 0 hands each snapshot on. */
    @JvmField val configLoader = DataLoader(api.data, 0)

    // Setting writes
    suspend fun replaceSet(value: Set<String>) {
        // replaceSet, replaceSetAlt and setSetAlt2 all build setAction and differ only in the
        // variant: 0, 1 and 2.
        store.invokeWithContext(setAction(value, 0))
    }

    suspend fun replaceList(value: List<*>) {
        // Unlike the other list writers, this one passes the AppSettings itself along with variant
        // 12.
        store.invokeWithContext(listStoreAction(value, this, 12))
    }

    suspend fun replaceSetAlt(value: Set<String>) {
        store.invokeWithContext(setAction(value, 1))
    }

    suspend fun setKeyedValue(
        type: String,
        key: String,
        value: String,
    ) {
        // The type is lowercased before the action is built, so "Relay" and "relay" address the
        // same entry, while key and value are passed unchanged.
        store.invokeWithContext(keyedAction(type.lowercase(), key, value, this))
    }

    suspend fun setMapValue(
        type: String,
        newMap: Map<String, *>,
    ) {
        // The type is lowercased here as it is in setKeyedValue, so both writers use the same
        // casing for a given type.
        store.invokeWithContext(mapAction(this, type.lowercase(), newMap))
    }

    suspend fun setString9(value: String) {
        store.invokeWithContext(stringAction(value, 9))
    }

    suspend fun resetAll() {
        // resetAll and resetAll6 to resetAll9 all use blockAction with first argument 2, and
        // differ only in the second: 10, 6, 7, 8 and 9.
        store.invokeWithContext(blockAction(2, 10))
    }

    suspend fun setSetAlt2(value: Set<String>) {
        store.invokeWithContext(setAction(value, 2))
    }

    suspend fun setListAlt2(value: List<String>) {
        store.invokeWithContext(listAction(value, 2))
    }

    suspend fun setLong(value: Long) {
        store.invokeWithContext(longAction(value, 1))
    }

    /**
     * A blank URL such as "" or "   " clears the stored value through blockAction(2, 11) and
     * returns Valid("") without running the validator. Any other URL is checked by
     * RelayUrlValidator.
     */
    suspend fun validateVoiceUrl(url: String): RegisterResult {
        if (url.isBlank()) {
            store.invokeWithContext(blockAction(2, 11))
            return RegisterResult.Valid("")
        }
        val result = RelayUrlValidator.validateVoiceServerUrl(url)
        if (result is RegisterResult.Valid) {
            // Only a Valid result is stored. Any other result goes back to the caller with nothing
            // written.
            store.invokeWithContext(voiceServerUrlAction(result))
        }
        return result
    }

    suspend fun setBoolean6(value: Boolean) {
        store.invokeWithContext(booleanAction(value, 6))
    }

    suspend fun setString10(value: String) {
        store.invokeWithContext(stringAction(value, 10))
    }

    suspend fun setString11(value: String) {
        store.invokeWithContext(stringAction(value, 11))
    }

    suspend fun setList3(value: List<String>) {
        store.invokeWithContext(listAction(value, 3))
    }

    suspend fun setStringSet(
        key: String,
        value: Set<String>,
    ) {
        store.invokeWithContext(stringSetAction(key, value))
    }

    suspend fun setInfo(value: PageInfo) {
        store.invokeWithContext(infoAction(value, 17))
    }

    suspend fun clearString2(key: String) {
        // A blank key returns without writing, so "" and "  " never reach stringAction variant 2.
        if (key.isBlank()) return
        store.invokeWithContext(stringAction(key, 2))
    }

    suspend fun setString3(value: String) {
        store.invokeWithContext(stringAction(value, 3))
    }

    suspend fun resetAll6() {
        store.invokeWithContext(blockAction(2, 6))
    }

    suspend fun resetAll7() {
        store.invokeWithContext(blockAction(2, 7))
    }

    suspend fun resetAll8() {
        store.invokeWithContext(blockAction(2, 8))
        // The notification is sent only after the suspended write has returned, so whatever it
        // notifies runs after the change has been applied.
        Diagnostics.notifyChanged()
    }

    suspend fun resetAll9() {
        store.invokeWithContext(blockAction(2, 9))
    }

    suspend fun queryWithTimeout(
        key: String,
        extraParams: Map<String, String>,
        value: Long,
    ): Any? {
        // Filled in by the edit block; stays empty when nothing is found
        val result = ValueHolder(0)
        // The holder is set to EmptyFlowValue before the action runs, so a caller that gets
        // EmptyFlowValue back knows the action filled in nothing.
        result.value = EmptyFlowValue
        store.invokeWithContext(queryAction(key, value, result, extraParams))
        // The return is whatever the action left in the holder, untyped, so callers must cast it.
        return result.value
    }

    suspend fun setString4(value: String) {
        store.invokeWithContext(stringAction(value, 4))
    }

    suspend fun setBoolean1(value: Boolean) {
        store.invokeWithContext(booleanAction(value, 1))
    }

    suspend fun setBoolean2(value: Boolean) {
        store.invokeWithContext(booleanAction(value, 2))
    }

    suspend fun setString5(value: String) {
        store.invokeWithContext(stringAction(value, 5))
    }

    suspend fun setBoolean3(value: Boolean) {
        store.invokeWithContext(booleanAction(value, 3))
    }

    suspend fun setList0(value: List<*>) {
        store.invokeWithContext(listAction(value, 0))
    }

    suspend fun setString6(value: String) {
        store.invokeWithContext(stringAction(value, 6))
    }

    suspend fun setStringBool(
        key: String,
        value: Boolean,
    ) {
        // setStringBool, setMentionsMuted and setStringBool2 share flagAction with the same
        // argument order and differ only in the variant: 0, 1 and 2.
        store.invokeWithContext(flagAction(value, key, 0))
    }

    suspend fun setMentionsMuted(
        key: String,
        value: Boolean,
    ) {
        store.invokeWithContext(flagAction(value, key, 1))
    }

    suspend fun setList1(value: List<*>) {
        store.invokeWithContext(listAction(value, 1))
    }

    suspend fun setStringBool2(
        key: String,
        value: Boolean,
    ) {
        store.invokeWithContext(flagAction(value, key, 2))
    }

    suspend fun setBoolean4(value: Boolean) {
        store.invokeWithContext(booleanAction(value, 4))
    }

    suspend fun setBoolean5(value: Boolean) {
        store.invokeWithContext(booleanAction(value, 5))
    }

    suspend fun setString7(value: String) {
        store.invokeWithContext(stringAction(value, 7))
    }

    suspend fun setString8(value: String) {
        store.invokeWithContext(stringAction(value, 8))
    }

    /** The suspend methods ExecutionContinuation, ExecutorContinuation and HostedContinuation re-enter: bodies not in the tree. */
    fun resume(completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.resume: body not in the tree")

    fun update(key: String?, flag: Boolean, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.update: body not in the tree")

    fun refresh(completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.refresh: body not in the tree")

    suspend fun setFlagged(
        key: String,
        value: String,
    ) {
        // The action receives this holder and may set it. The notification below fires only when
        // the holder reads true after the write returns.
        val changed = BooleanHolder()
        store.invokeWithContext(flagEntryAction(changed, key, value))
        if (changed.value) Diagnostics.notifyChanged()
    }
    companion object {
        /**
         * A one-element list built once and shared as a static field.
         */
        @JvmField
        val DEFAULT_ENTRIES = ListUtils.of("d133ecb09963a7f7a705bf250324a226fcacbf51eba6f0b1b97df8c09338a4c8")

        // Writes the non-empty groups, sorted, as JSON; removes the key when none are left
        @JvmStatic
        fun saveNonEmpty(
            owner: AppSettings,
            settings: PreferenceStore,
            map: Map<String, Map<String, String>>,
        ) {
            // Every write or removal in this method uses this one preference key.
            val m = Keys.nestedMap

            // Inner maps that are empty are dropped, so {"a": {}, "b": {"x": "1"}} becomes {"b":
            // {"x": "1"}}. When nothing is left, the key is removed rather than an empty object
            // being stored.
            val filtered = map.filterValues { it.isNotEmpty() }
            if (filtered.isEmpty()) {
                settings.remove(m)
            } else {
                val json = as3.instance
                // Outer keys are sorted so the JSON is the same for the same content: keys "b"
                // then "a" come out as "a" then "b". associateBy builds a LinkedHashMap, which
                // keeps that order, but the inner maps are not sorted.
                val ordered =
                    filtered
                        .filterValues { it.isNotEmpty() }
                        .entries
                        .sortedWith { left, right -> left.key.compareTo(right.key) }
                        .associateBy({ it.key }, { it.value })
                // The nesting follows the map's type: a serializer for the outer keys is paired
                // with one for the values, which is itself a key and value pair for Map<String,
                // String>.
                val serializer =
                    SerializerPair(
                        JsonDefaults.INSTANCE,
                        SerializerPair(
                            JsonDefaults.INSTANCE,
                            JsonDefaults.INSTANCE,
                        ),
                    )
                // put replaces any earlier JSON under the key, so each call stores the whole map
                // and does not merge with what was there.
                settings.put(m, json.encode(serializer, ordered))
            }
        }
    }

    /** The suspend method CallbackContinuation re-enters: body not in the tree. */
    fun load(a: Any?, b: Any?, c: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.load: body not in the tree")

    /** The suspend method ViewModelContinuation re-enters (value, completion): body not in the tree. */
    fun load(a: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.load: body not in the tree")

    /** The suspend method RefreshContinuation (value, completion) re-enters: body not in the tree. */
    fun refresh(a: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.refresh: body not in the tree")

    /** The suspend method OwnerContinuation (value, completion) re-enters: body not in the tree. */
    fun C(value: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        throw UnsupportedOperationException("AppSettings.C: body not in the tree")
}
