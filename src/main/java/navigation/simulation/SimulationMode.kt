/*
 * Three simulation modes, each paired with a private string key.
 */
package navigation.simulation

enum class SimulationMode(private val key: String) {
    NONE("simulate_none"),
    ALONG_ROUTE("simulate_along_route"),
    RAW_LOCATION("simulate_raw_input");

    companion object

}
