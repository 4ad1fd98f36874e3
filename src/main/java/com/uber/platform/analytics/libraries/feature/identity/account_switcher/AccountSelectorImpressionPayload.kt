/*
 * Holds the account rows shown by the selector and a maximum allowed account count, and writes
 * both into a flat string map under a shared prefix.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import app.analytics4.BaseEvent

open class AccountSelectorImpressionPayload (
    private val rows: ImmutableList<AccountRow>,
    private val maxAllowedAccounts: Int
) : BaseEvent() {
    open fun rows(): ImmutableList<AccountRow> = rows

    open fun maxAllowedAccounts(): Int = maxAllowedAccounts

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The list is stored as JSON.
        map[prefix + "rows"] = GsonBuilder().create().toJson(rows())
        // The count is written in decimal, so 5 becomes "5" and -1 becomes "-1".
        map[prefix + "maxAllowedAccounts"] = maxAllowedAccounts().toString()
    }

    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSelectorImpressionPayload) return false
        if (rows() != other.rows()) return false
        return maxAllowedAccounts() == other.maxAllowedAccounts()
    }

    /**
     * An Int hashes to its own value, so a rows hash of 10 with a count of 3 gives 10*31+3 = 313.
     */
    override fun hashCode(): Int = rows().hashCode() * 31 + maxAllowedAccounts().hashCode()

    override fun toString(): String =
        "AccountSelectorImpressionPayload(rows=${rows()}, maxAllowedAccounts=${maxAllowedAccounts()})"

    companion object
}
