/*
 * Carries the account cap that was hit, written as decimal text under prefix +
 * "maxAllowedAccounts".
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent

data class AccountSelectorAccountLimitReachedPayload(
    val maxAllowedAccounts: Int
) : BaseEvent() {
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map.put(prefix + "maxAllowedAccounts", maxAllowedAccounts.toString())
    }

    /**
     * Uses the runtime class name, so renaming the class changes it.
     */
    override fun schemaName() = this::class.java.simpleName

    companion object
}
