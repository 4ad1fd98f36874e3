/*
 * Turns a config string of namespace:name:rate entries into per-parameter sampling rates. The
 * string is read from LoggingConfig once at construction, and loadConfig parses it; until a load
 * yields at least one entry, samplingRateFor returns the default for every parameter. A failed
 * parse is reported and leaves the earlier rates and flag as they were.
 */
package app.parameters2

import com.uber.parameters.models.utils.ParameterIdentifier
import java.util.stream.Collectors
import kotlin.streams.asStream
import logging.Logger
import app.parameters.error.ParameterLogError
import app.parameters.logging.LoggingConfig

/**
 * Holds the per-parameter sampling rates used by [ParameterBaseLogger]. The rates are read from a config string of
 * comma separated "namespace:name:rate" entries; parameters without an entry use the default rate.
 */
class ParameterLoggerConfig (parameterLoggerParameters: LoggingConfig) {
    /**
     * Set only by loadConfig and never reset, so once a load succeeds with entries, rates stay in
     * use.
     */
    private var configured = false
    private val config: String

    init {
        // This stored string is what each loadConfig call parses; the value is not read again.
        config = parameterLoggerParameters.backupCachedParameterAlertSamplingRate.cachedValue
    }

    /**
     * Sampling rate per parameter, keyed by the [ParameterIdentifier] built from the namespace and name of each
     * config entry.
     */
    private var samplingRates: Map<ParameterIdentifier, Int> = mapOf()

    /**
     * load configs at the calling moment
     */
    fun loadConfig() {
        try {
            config.let {
                // samplingRates is assigned only after parseConfig returns, so an exception keeps
                // the previous map.
                samplingRates = parseConfig(it)
            }

            // A config with no entries leaves configured false, so the default rate still applies
            // everywhere.
            if (samplingRates.isNotEmpty()) {
                configured = true
            }
        } catch (e: Exception) {
            Logger.forCode(ParameterLogError.MALFORMED_PARAMETER_BASE_LOGGER_CONFIG).report(e, "Invalid config")
        }
    }

    internal fun parseConfig(configString: String): Map<ParameterIdentifier, Int> {
        // For "a:b:10,,c:d:50" the empty piece between the commas is dropped, giving (a, b) to 10
        // and (c, d) to 50. Fields are not trimmed, a non-integer rate throws
        // NumberFormatException, and a repeated namespace and name makes Collectors.toMap throw
        // IllegalStateException.
        return configString.splitToSequence(",")
            .filterNot { it.isEmpty() }
            .asStream()
            .map {
                val fields = it.split(":")
                // Entries such as "a:b" or "a:b:c:d" are rejected, which fails the whole parse.
                if (fields.size != 3) {
                    throw IllegalArgumentException("Config elements should be a 3-tuple separated by :")
                }
                ParameterSampling(
                    ParameterIdentifier.create(
                        fields[0],
                        fields[1],
                    ),
                    fields[2].toInt()
                )
            }
            .collect(Collectors.toMap(ParameterSampling::parameterIdentifier, ParameterSampling::samplingRate))
    }

    fun samplingRateFor(namespace: String, name: String, defaultValue: Int = 100): Int {
        var sampling = defaultValue
        if (configured) {
            val parameterIdentifier =
                ParameterIdentifier.create(namespace, name)
            // A parameter with no entry gets the default, 100 unless the caller passes another.
            val configuredValue = samplingRates.getOrDefault(parameterIdentifier, defaultValue)
            sampling = configuredValue
        }
        return sampling
    }

    /**
     * Value holder for one parsed entry; equals and hashCode compare both the identifier and the
     * rate.
     */
    class ParameterSampling(val parameterIdentifier: ParameterIdentifier, val samplingRate: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParameterSampling) {
                return false
            }
            if (this.parameterIdentifier != other.parameterIdentifier) {
                return false
            }

            return this.samplingRate == other.samplingRate
        }

        override fun hashCode(): Int {
            var result = parameterIdentifier.hashCode()
            result = result * 31 + samplingRate.hashCode()
            return result
        }

        override fun toString(): String {
            return "ParameterBaseLoggerSampling(parameterIdentifier=$parameterIdentifier, samplingRate=$samplingRate)"
        }
    }
}
