package reporter.convert

import analytics.AnalyticsEvent
import com.uber.reporter.ReporterConfigProvider

class SealedDataSerializer(private val xpHelper: ReporterConfigProvider) {

    /**
     * The flag is read on every call, so a config change applies to the next serialization.
     */
    fun serializeSealedData(sealedData: AnalyticsEvent): String {
        return if (xpHelper.useDataIdentifier()) {
            MessageIdentifierExtractor.extractDataIdentifier(sealedData)
        } else {
            MessageIdentifierExtractor.extractMessageId(sealedData)
        }
    }

}
