/*
 * Builds polling context data from the clock's current time in milliseconds and its time context,
 * together with the contextual metadata read alongside them.
 */
package app.polling

import app.reporter.ConfigProvider
import app.reporter.meta.MetaDataSource
import com.uber.reporter.model.internal.PollingContextData

class PollingContextFactory(private val messageClock: ConfigProvider,
                            private val metaProviding: MetaDataSource) {

    fun createContextData(): PollingContextData {
        val currentMillis = messageClock.currentTime().millis()
        val data = metaProviding.getContextualMetaData()
        return PollingContextData(currentMillis, messageClock.timeContext(), data)
    }

}
