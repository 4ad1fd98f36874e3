/*
 * Holds the account uuids for a clear-local-data-init event and flattens them into a string map as
 * a single JSON entry, while equality and hashing follow the list contents in order.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import app.analytics4.BaseEvent

open class AccountSelectorClearLocalDataInitPayload (
    private val uuids: ImmutableList<String>
) : BaseEvent() {
    open fun uuids(): ImmutableList<String> = uuids

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // The list is stored as JSON.
        map[prefix + "uuids"] = GsonBuilder().create().toJson(uuids())
    }

    override fun schemaName(): String {
        // Reads the runtime class, so a subclass reports its own simple name.
        return this.javaClass.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSelectorClearLocalDataInitPayload) return false
        if (uuids() != other.uuids()) return false
        return true
    }

    override fun hashCode(): Int = uuids().hashCode()

    override fun toString(): String = "AccountSelectorClearLocalDataInitPayload(uuids=${uuids()})"

    companion object
}
