package unnamed

/** The MLS state store's gate and obligation operations (StorageOperations implements them over GroupStateStore). */
interface StorageApi {
    suspend fun applyGate(key: String)

    suspend fun readKeyList(): List<ByteArray>

    suspend fun storeObligation(key: String, data: ByteArray)

    suspend fun deleteFiles(key: String)

    suspend fun readGates(): Map<String, String>

    suspend fun putGate(key: String, value: String)
}
