/*
 * Holds an invite token and a map of referrer URL parameters as an immutable request; both are
 * optional and null by default. Builder collects the two values, and build() passes them to the
 * constructor. equals compares both fields, so two requests with the same token and an equal map
 * are equal.
 */
package com.uber.model.core.generated.edge.services.u4b

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(RedeemEmployeeInviteRequest_GsonTypeAdapter::class)
open class RedeemEmployeeInviteRequest(
    private val token: String? = null,
    private val referrerUrlParams: ImmutableMap<String, String>? = null
) {
    open fun token(): String? = token
    open fun referrerUrlParams(): ImmutableMap<String, String>? = referrerUrlParams

    override fun equals(other: Any?): Boolean = other is RedeemEmployeeInviteRequest && token == other.token && referrerUrlParams == other.referrerUrlParams

    /**
     * Objects.hash over the same two fields keeps hashCode consistent with equals. A null field
     * contributes 0 to the hash.
     */
    override fun hashCode(): Int = java.util.Objects.hash(token, referrerUrlParams)

    override fun toString(): String = "RedeemEmployeeInviteRequest(token=$token, referrerUrlParams=$referrerUrlParams)"

    /**
     * Setters return this Builder, so calls chain. Each build() makes a new request from the
     * current values.
     */
    open class Builder(
        private var token: String? = null,
        private var referrerUrlParams: ImmutableMap<String, String>? = null
    ) {
        open fun token(token: String?) = apply { this.token = token }
        open fun referrerUrlParams(referrerUrlParams: ImmutableMap<String, String>?) = apply { this.referrerUrlParams = referrerUrlParams }
        open fun build(): RedeemEmployeeInviteRequest = RedeemEmployeeInviteRequest(token, referrerUrlParams)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): RedeemEmployeeInviteRequest = RedeemEmployeeInviteRequest()
    }
}
