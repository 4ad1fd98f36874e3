/*
 * Builds a MetaInput from a message timestamp, pairing it with the provider's source time and with
 * app metadata.
 */
package app.reporter

import com.uber.reporter.AppProvider
import com.uber.reporter.model.internal.MetaInput
import com.uber.reporter.model.internal.TimePair
import com.uber.reporter.model.meta.AppMetaMapper

class MetaInputFactory(
        private val appProvider: AppProvider,
        private val messageClock: ConfigProvider
) {
    fun create(timestamp: Long) = MetaInput(
            timePair = TimePair(timestamp, messageClock.sourceTimeMillis()),
            appInfo = AppMetaMapper.create(appProvider)
    )
}
