package realtime

/**
 * Holds one CarrierEarningsData and runs each transaction on it in turn.
 */
class CarrierEarningsTransaction : StateSyncTransaction<CarrierEarningsData> {
    private val data = CarrierEarningsData()

    override fun protocol(): CarrierEarningsData = data

    @Synchronized
    override fun runTransaction(callback: StateSyncTransaction.TransactionCallback<CarrierEarningsData>) {
        callback.call(data)
    }
}
