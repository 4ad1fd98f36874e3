/*
 * Passes only CARRIER_MANAGEMENT navigation targets, so the interactor reloads only for its own
 * refresh requests.
 */
package com.uber.carriermanagement

import app.navigation.targets.NavigationTarget

object CarrierManagementTypeFilter : (NavigationTarget) -> Boolean {
    override fun invoke(type: NavigationTarget): Boolean {
        return type == NavigationTarget.CARRIER_MANAGEMENT
    }
}
