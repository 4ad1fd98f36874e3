package app.migration

/**
 * The sample rates of one domain: enabledRate for treated (ENABLED) call flows, disabledRate for
 * control (DISABLED) ones.
 */
data class Rates(val enabledRate: Double, val disabledRate: Double)
