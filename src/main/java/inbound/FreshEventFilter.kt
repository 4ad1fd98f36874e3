/*
 * Removes inbound events whose sealed-data identifier is listed under their message type in a JSON
 * rule map taken from config, for example {"typeKey":["id1","id2"]}. The map is built on first
 * use: an empty config string or a parse failure yields an empty map, and then no event is
 * removed. For each event, the type key picks a rule list, the sealed data is serialized to an
 * identifier, and a match drops the event and logs it.
 */
package inbound

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.reporter.MessageTypes
import com.uber.reporter.ReporterConfigProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.LogCategory
import com.uber.reporter.model.internal.InboundingEvent
import reporter.convert.SealedDataSerializer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Meant to be plugged into a stream with compose, where apply keeps only events that notContaining
 * accepts.
 */
internal class FreshEventFilter(private val unifiedReporterXpHelper: ReporterConfigProvider, private val messageIdentifierExtracting: SealedDataSerializer) : ObservableTransformer<InboundingEvent, InboundingEvent> {

    // lazy means thread safe grandma
    private val filterRules by lazy {

        val filterString = unifiedReporterXpHelper.freshEventFilterConfig()
        if (filterString.isEmpty())
            defaultRules
        else
            parseFilterRules(filterString)
    }

    override fun apply(upstream: Observable<InboundingEvent>): ObservableSource<InboundingEvent> {
        return upstream.filter(::notContaining)
    }

    /**
     * Calculated once and cached so we don't re-run the filter calculation on each invocation.
     */
    private fun getFilterRules(): Map<String, List<String>> {
        return filterRules
    }

    private fun notContaining(event: InboundingEvent): Boolean {
        return !isContaining(event)
    }

    // contains = true notContaining = false, contains = false notContaining = true
    private fun isContaining(event: InboundingEvent): Boolean {
        val type = getTypeKey(event)
        val filterRule = getFilterRules()[type]
        // A type with no entry in the map is never filtered, so an empty map lets every event
        // through.
        return filterRule?.let {
            matchesAnyRule(event, it)
        } ?: false
    }

    private fun matchesAnyRule(event: InboundingEvent, filterRule: List<String>): Boolean {
        val identifier = messageIdentifierExtracting.serializeSealedData(event.sealedData)
        // A null identifier is never filtered. Example: with rules {"A":["x"]}, an event of type
        // key "A" and identifier "x" is dropped, while one with identifier "y" is kept.
        val isFiltered = identifier != null && filterRule.contains(identifier)
        logFiltered(isFiltered, identifier)
        return isFiltered
    }

    private fun logFiltered(isFiltered: Boolean, identifier: String?) {
        if (isFiltered)
            ReporterDebugLog.info(LogCategory.FILTERING, " $identifier Filtered")
    }

    private fun getTypeKey(event: InboundingEvent): String {
        return MessageTypes.getMessageIdForPriority(event.type)
    }

    private fun parseFilterRules(filterString: String): Map<String, List<String>> {
        return try {
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds a Map of
            // String to List of String rather than raw maps.
            val typeToken = object : TypeToken<Map<String, List<String>>>() {}
            Gson().fromJson<Map<String, List<String>>>(filterString, typeToken.type)
        } catch (e: Exception) {
            defaultRules
        }
    }

    /**
     * A getter, so each access returns a new empty map.
     */
    private val defaultRules get() = emptyMap<String, List<String>>()

}
