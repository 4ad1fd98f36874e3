/*
 * Carries the account switcher's row list as an analytics payload stored under the key prefix +
 * "rows".
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.BaseEvent
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder

data class AccountSelectorAccountsPayload(
    val rows: ImmutableList<AccountRow>
) : BaseEvent() {
    /**
     * Gson builds the JSON by reflection, so AccountRow's own addToMap is not used; an empty list
     * gives "[]".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Rows are serialized to JSON as a single value
        map.put(prefix + "rows", GsonBuilder().create().toJson(rows))
    }

    override fun schemaName() = this::class.java.simpleName

    companion object
}
