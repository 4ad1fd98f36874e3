/*
 * Decides whether a queued input is filtered. It returns true whenever the identifier-list setting
 * is off. Otherwise it returns true only when the identifier extracted from the sealed data is in
 * the configured identifier list.
 */
package inbound

import app.stats.QueueInput
import com.uber.reporter.ReporterConfigProvider
import reporter.convert.MessageIdentifierExtractor

internal class XpEventFilter(private val xpHelper: ReporterConfigProvider) {

    fun isFiltered(queueInput: QueueInput): Boolean {
        return isXpDisabled() || isBlockedData(queueInput)
    }

    private fun isXpDisabled(): Boolean {
        return !xpHelper.isIdentifierListEnabled()
    }

    private fun isBlockedData(queueInput: QueueInput): Boolean {
        val dataType = extractSealedData(queueInput)
        // With the list enabled, an input whose identifier cannot be extracted (null) is not
        // filtered.
        return dataType != null && isBlockedType(dataType)
    }

    private fun isBlockedType(dataType: String): Boolean {
        return dataType in xpHelper.identifierList()
    }

    internal companion object {

        private fun extractSealedData(queueInput: QueueInput): String? {
            return MessageIdentifierExtractor.extractDataIdentifier(queueInput.rawEvent().sealedData)
        }
    }
}
