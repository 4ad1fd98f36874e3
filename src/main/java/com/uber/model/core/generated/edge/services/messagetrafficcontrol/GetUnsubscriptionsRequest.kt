/*
 * Carries three optional request inputs: a customer context, a channel and an app name. Instances
 * are immutable. The Builder gathers the values in any order, and equality, hashing and the text
 * form all cover the three fields in declaration order.
 */
package com.uber.model.core.generated.edge.services.messagetrafficcontrol

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.communications.messagetrafficcontrol.AppName
import com.uber.model.core.generated.communications.messagetrafficcontrol.Channel
import com.uber.model.core.generated.communications.messagetrafficcontrol.CustomerContext

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GetUnsubscriptionsRequest_GsonTypeAdapter::class)
open class GetUnsubscriptionsRequest(
    private val customerContext: CustomerContext? = null,
    private val channel: Channel? = null,
    private val app: AppName? = null
) {
    open fun customerContext(): CustomerContext? = customerContext
    open fun channel(): Channel? = channel
    open fun app(): AppName? = app

    /**
     * Nested values are compared with their own equals, so two requests match only when each pair
     * of fields matches, and null matches only null.
     */
    override fun equals(other: Any?): Boolean = other is GetUnsubscriptionsRequest && customerContext == other.customerContext && channel == other.channel && app == other.app

    override fun hashCode(): Int = java.util.Objects.hash(customerContext, channel, app)

    override fun toString(): String = "GetUnsubscriptionsRequest(customerContext=$customerContext, channel=$channel, app=$app)"

    open class Builder(
        private var customerContext: CustomerContext? = null,
        private var channel: Channel? = null,
        private var app: AppName? = null
    ) {
        open fun customerContext(customerContext: CustomerContext?) = apply { this.customerContext = customerContext }
        open fun channel(channel: Channel?) = apply { this.channel = channel }
        open fun app(app: AppName?) = apply { this.app = app }
        /**
         * Fields that were never set stay null, so build on a fresh builder gives the same value
         * as stub.
         */
        open fun build(): GetUnsubscriptionsRequest = GetUnsubscriptionsRequest(customerContext, channel, app)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Gives the all-null request, which is the same value that an untouched builder builds.
         */
        @JvmStatic
        fun stub(): GetUnsubscriptionsRequest = GetUnsubscriptionsRequest()
    }
}
