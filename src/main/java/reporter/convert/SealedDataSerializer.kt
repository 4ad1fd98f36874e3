/*
 * Reduces sealed JSON data to an identifier string. It picks the data identifier or the message id
 * from a config flag that is read on every call, not cached.
 */
package reporter.convert

import com.google.gson.JsonElement
import com.uber.reporter.ReporterConfigProvider

class SealedDataSerializer(private val xpHelper: ReporterConfigProvider) {

    fun serializeSealedData(sealedData: JsonElement): String {
        return if (xpHelper.useDataIdentifier()) {
            MessageIdentifierExtractor.extractDataIdentifier(sealedData)
        } else {
            MessageIdentifierExtractor.extractMessageId(sealedData)
        }
    }

}
