/*
 * Carries six optional inputs: analytics, a customer context, and four Guava ImmutableMaps keyed
 * by app name, phone number or email address, each giving a ChannelUnsubscription. Instances are
 * immutable. The Builder sets each field by name, and build passes the values on in constructor
 * order. Equality, hashing and the text form cover all six fields.
 */
package com.uber.model.core.generated.edge.services.messagetrafficcontrol

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.communications.messagetrafficcontrol.AppName
import com.uber.model.core.generated.communications.messagetrafficcontrol.ChannelUnsubscription
import com.uber.model.core.generated.communications.messagetrafficcontrol.CustomerContext
import com.uber.model.core.generated.communications.messagetrafficcontrol.EmailAddress
import com.uber.model.core.generated.communications.messagetrafficcontrol.SubscriptionAnalytics
import com.uber.model.core.generated.data.schemas.contact.PhoneNumber

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(SetUnsubscriptionsRequest_GsonTypeAdapter::class)
open class SetUnsubscriptionsRequest(
    private val analytics: SubscriptionAnalytics? = null,
    private val deltaPushUnsubscriptions: ImmutableMap<AppName, ChannelUnsubscription>? = null,
    private val deltaVoiceUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null,
    private val customerContext: CustomerContext? = null,
    private val deltaEmailUnsubscriptions: ImmutableMap<EmailAddress, ChannelUnsubscription>? = null,
    private val deltaSMSUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null
) {
    open fun analytics(): SubscriptionAnalytics? = analytics
    open fun deltaPushUnsubscriptions(): ImmutableMap<AppName, ChannelUnsubscription>? = deltaPushUnsubscriptions
    open fun deltaVoiceUnsubscriptions(): ImmutableMap<PhoneNumber, ChannelUnsubscription>? = deltaVoiceUnsubscriptions
    open fun customerContext(): CustomerContext? = customerContext
    open fun deltaEmailUnsubscriptions(): ImmutableMap<EmailAddress, ChannelUnsubscription>? = deltaEmailUnsubscriptions
    open fun deltaSMSUnsubscriptions(): ImmutableMap<PhoneNumber, ChannelUnsubscription>? = deltaSMSUnsubscriptions

    /**
     * All six fields must match under their own equals. Maps compare by entries regardless of
     * order, and null differs from an empty map.
     */
    override fun equals(other: Any?): Boolean = other is SetUnsubscriptionsRequest && analytics == other.analytics && deltaPushUnsubscriptions == other.deltaPushUnsubscriptions && deltaVoiceUnsubscriptions == other.deltaVoiceUnsubscriptions && customerContext == other.customerContext && deltaEmailUnsubscriptions == other.deltaEmailUnsubscriptions && deltaSMSUnsubscriptions == other.deltaSMSUnsubscriptions

    /**
     * The hash combines the same six fields that equals checks, so equal requests always hash
     * alike.
     */
    override fun hashCode(): Int = java.util.Objects.hash(analytics, deltaPushUnsubscriptions, deltaVoiceUnsubscriptions, customerContext, deltaEmailUnsubscriptions, deltaSMSUnsubscriptions)

    override fun toString(): String = "SetUnsubscriptionsRequest(analytics=$analytics, deltaPushUnsubscriptions=$deltaPushUnsubscriptions, deltaVoiceUnsubscriptions=$deltaVoiceUnsubscriptions, customerContext=$customerContext, deltaEmailUnsubscriptions=$deltaEmailUnsubscriptions, deltaSMSUnsubscriptions=$deltaSMSUnsubscriptions)"

    /**
     * The voice and SMS maps share the PhoneNumber key type, so a caller passing both by position
     * can swap them without a compile error. The named Builder setters avoid that mistake.
     */
    open class Builder(
        private var analytics: SubscriptionAnalytics? = null,
        private var deltaPushUnsubscriptions: ImmutableMap<AppName, ChannelUnsubscription>? = null,
        private var deltaVoiceUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null,
        private var customerContext: CustomerContext? = null,
        private var deltaEmailUnsubscriptions: ImmutableMap<EmailAddress, ChannelUnsubscription>? = null,
        private var deltaSMSUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null
    ) {
        /**
         * Each setter returns the same builder so calls chain, and passing null clears a value set
         * earlier.
         */
        open fun analytics(analytics: SubscriptionAnalytics?) = apply { this.analytics = analytics }
        /**
         * Keeps the given map reference. A later call replaces the map rather than merging
         * entries, so the last map set wins.
         */
        open fun deltaPushUnsubscriptions(deltaPushUnsubscriptions: ImmutableMap<AppName, ChannelUnsubscription>?) = apply { this.deltaPushUnsubscriptions = deltaPushUnsubscriptions }
        open fun deltaVoiceUnsubscriptions(deltaVoiceUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>?) = apply { this.deltaVoiceUnsubscriptions = deltaVoiceUnsubscriptions }
        open fun customerContext(customerContext: CustomerContext?) = apply { this.customerContext = customerContext }
        open fun deltaEmailUnsubscriptions(deltaEmailUnsubscriptions: ImmutableMap<EmailAddress, ChannelUnsubscription>?) = apply { this.deltaEmailUnsubscriptions = deltaEmailUnsubscriptions }
        open fun deltaSMSUnsubscriptions(deltaSMSUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>?) = apply { this.deltaSMSUnsubscriptions = deltaSMSUnsubscriptions }
        /**
         * The argument order must follow the constructor, where customerContext sits between the
         * voice and email maps. The two PhoneNumber maps would still compile if they were swapped.
         */
        open fun build(): SetUnsubscriptionsRequest = SetUnsubscriptionsRequest(analytics, deltaPushUnsubscriptions, deltaVoiceUnsubscriptions, customerContext, deltaEmailUnsubscriptions, deltaSMSUnsubscriptions)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Gives the all-null request, which equals what an untouched builder builds.
         */
        @JvmStatic
        fun stub(): SetUnsubscriptionsRequest = SetUnsubscriptionsRequest()
    }
}
