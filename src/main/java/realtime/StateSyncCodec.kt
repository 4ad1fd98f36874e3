package realtime

/**
 * Applies an answered call to the client's local data, through the data source the client was
 * made with. A client made without one has no local data and runs no transactions.
 */
class StateSyncCodec<D : ClientProtocol> @JvmOverloads constructor(
    private val source: StateSyncTransaction<D>? = null
) {
    fun runTransaction(callback: StateSyncTransaction.TransactionCallback<D>) {
        source?.runTransaction(callback)
    }
}
