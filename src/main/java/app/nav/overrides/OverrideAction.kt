/*
 * Sealed set of override actions; adding one wraps a single PanelState.
 */
package app.nav.overrides

sealed interface OverrideAction {
    data class AddOverrideAction(val navigationOverride: PanelState) : app.nav.overrides.OverrideAction
}
