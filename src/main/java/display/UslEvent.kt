/*
 * Closed set of singleton events, each with a fixed snake_case name.
 */
package display

sealed class UslEvent(val eventName: String) {
    object LaunchedWithoutNetworkConnection : UslEvent("usl_launched_without_network_connection")
    object BackButtonPressed : UslEvent("usl_back_button_pressed")
}
