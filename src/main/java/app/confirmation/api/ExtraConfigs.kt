/*
 * Holds optional display flags for showing modals; the only flag defaults to false.
 */
package app.confirmation.api

data class ExtraConfigs(val forceShowDirectSpotBidding: Boolean = false)
