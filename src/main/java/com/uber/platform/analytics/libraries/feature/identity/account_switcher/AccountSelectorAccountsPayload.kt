package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent
import lm.x_2
import nx.f_2

data class AccountSelectorAccountsPayload(
    val rows: x_2<AccountRow>
) : BaseEvent() {
    /**
     * Exactly one key is written, however many rows there are.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Rows are serialized to JSON as a single value
        map.put(prefix + "rows", f_2().d().b(rows))
    }

    override fun schemaName() = this::class.java.simpleName

    companion object
}
