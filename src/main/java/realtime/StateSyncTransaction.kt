package realtime

/**
 * Gives a realtime client the data its transactions run against.
 */
interface StateSyncTransaction<D : ClientProtocol> {
    fun protocol(): D

    fun runTransaction(callback: TransactionCallback<D>)

    fun interface TransactionCallback<D> {
        fun call(data: D)
    }
}
