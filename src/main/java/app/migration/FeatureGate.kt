package app.migration

import java.util.Collections
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

/**
 * Feature gate that determines whether a shadow call should be made based on sample rates.
 *
 * Sample rates are configured as strings with the format:
 * "domain:rate,domain2:rate2,default:defaultRate"
 *
 * Example: "car:0.2,default:0.001"
 *
 * The treated sample rate applies to [CallFlow.ENABLED] call flows and the
 * control sample rate to [CallFlow.DISABLED] ones. Names on the block list
 * always get a rate of zero.
 */
open class FeatureGate(private val parameters: MigrationParameters) {

    /**
     * Parsed once, on first use, so later changes to the sample-rate parameters do not affect this
     * instance.
     */
    private val lazyRates = lazy { computeRates(parameters) }
    private val rates: Map<String, Rates> get() = lazyRates.value
    /** Cache of domain to shouldMakeCall result */
    private val enabledCache: MutableMap<String, Boolean> = ConcurrentHashMap()
    private val random = Random()

    private val excludedNames: Set<String>
        get() {
            // Throws ClassCastException if the cached value is not a String.
            val tracker = parameters.getTrackerBlockList().cachedValue as String
            return tracker.split(",")
                .filter { it.isNotEmpty() }
                .toSet()
        }

    /**
     * Determines if a shadow call should be made for the given domain.
     * Uses caching to avoid recomputation.
     */
    open fun isEnabled(meta:CallMetadata): Boolean {
        val identifier = meta.endpointIdentifier.getIdentifier()
        val callSource = meta.callFlow
        // Each identifier is rolled once. The result then sticks for this gate's lifetime,
        // whatever callFlow asks later.
        enabledCache[identifier]?.let { return it }
        synchronized(this) {
            enabledCache[identifier]?.let { return it }
            val result = rollEnabled(identifier, callSource)
            enabledCache[identifier] = result
            return result
        }
    }

    private fun rollEnabled(identifier: String, callSource: CallFlow): Boolean {
        // An unknown identifier falls back to "default". With no "default" entry, the result is
        // false.
        val callRate = this.rates[identifier] ?: this.rates["default"]
        if (callRate != null) {
            val rate = when (callSource) {
                CallFlow.ENABLED -> callRate.enabledRate
                CallFlow.DISABLED -> callRate.disabledRate
            }

            // nextDouble() is in [0, 1), so a rate of 1.0 or above is always true and 0.0 or below
            // is always false.
            val clampedRate = rate.coerceIn(0.0, 1.0)
            return random.nextDouble() < clampedRate
        }
        return false
    }


    private fun computeRates(parameters: MigrationParameters):Map<String,Rates>{
        val treatedRateRaw = parameters.getTrackerTreatedSampleRate().cachedValue as String
        val treatedRates = parseRates(treatedRateRaw)

        val holdoutRateRaw = parameters.getTrackerControlSampleRate().cachedValue as String
        val holdoutRates = parseRates(holdoutRateRaw)
        // Combine domains from both sources
        val allDomains = treatedRates.keys + holdoutRates.keys
        // A domain found in only one string gets 0.0 for the other rate, not the default's. For
        // example, treated "car:0.2,default:0.001" with control "default:0.01" gives car (0.2,
        // 0.0).
        val callRatesMap = allDomains.associateWith { domain ->
            Rates(
                enabledRate = treatedRates[domain] ?: 0.0,
                disabledRate = holdoutRates[domain] ?: 0.0
            )
        }.toMutableMap()

        // Domains in the excluded names list get a zero rate
        excludedNames.forEach { domain ->
            callRatesMap[domain] = Rates(0.0, 0.0)
        }
        // Blocked names override parsed rates, even if they are absent from both strings.
        return Collections.unmodifiableMap(callRatesMap)

    }

    /**
     * Parses a rate configuration string into a map of domain to rate.
     * Format: "domain:rate,domain2:rate2,default:defaultRate"
     */
    private fun parseRates(rateString: String): Map<String, Double> {
        if (rateString.isBlank()) {
            return emptyMap()
        }

        // Entries are not trimmed, so " car:0.2" keys " car". A repeated domain keeps its last
        // rate.
        return rateString.trim()
            .split(",")
            .filter { it.isNotEmpty() }
            .associate { rateEntry ->
                val domain = rateEntry.substringBefore(":")
                // With no colon, the whole entry is both domain and rate text, so "car" maps to
                // 0.0.
                val rateStr = rateEntry.substringAfter(":")
                val rate = rateStr.toDoubleOrNull() ?: 0.0
                domain to rate
            }
    }
}
