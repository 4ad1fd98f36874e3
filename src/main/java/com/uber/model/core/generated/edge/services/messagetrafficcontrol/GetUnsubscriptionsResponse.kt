/*
 * Holds a response as four optional Guava ImmutableMaps, one each for email, push, SMS and voice,
 * and each maps a key to its ChannelUnsubscription. The keys are email addresses, app names, and
 * phone numbers for both SMS and voice. The SMS and voice maps share a key type but stay separate,
 * so a number can appear in either map or in both. Instances are immutable, and they compare, hash
 * and print by all four maps.
 */
package com.uber.model.core.generated.edge.services.messagetrafficcontrol

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.communications.messagetrafficcontrol.AppName
import com.uber.model.core.generated.communications.messagetrafficcontrol.ChannelUnsubscription
import com.uber.model.core.generated.communications.messagetrafficcontrol.EmailAddress
import com.uber.model.core.generated.data.schemas.contact.PhoneNumber

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GetUnsubscriptionsResponse_GsonTypeAdapter::class)
open class GetUnsubscriptionsResponse(
    private val emailUnsubscriptions: ImmutableMap<EmailAddress, ChannelUnsubscription>? = null,
    private val pushUnsubscriptions: ImmutableMap<AppName, ChannelUnsubscription>? = null,
    private val smsUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null,
    private val voiceUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null
) {
    /**
     * Returns the held map itself. ImmutableMap throws on any attempt to change it, so callers
     * cannot alter this response through the map.
     */
    open fun emailUnsubscriptions(): ImmutableMap<EmailAddress, ChannelUnsubscription>? = emailUnsubscriptions
    open fun pushUnsubscriptions(): ImmutableMap<AppName, ChannelUnsubscription>? = pushUnsubscriptions
    open fun smsUnsubscriptions(): ImmutableMap<PhoneNumber, ChannelUnsubscription>? = smsUnsubscriptions
    open fun voiceUnsubscriptions(): ImmutableMap<PhoneNumber, ChannelUnsubscription>? = voiceUnsubscriptions

    /**
     * Map equality ignores iteration order, so maps with the same entries match. A null map does
     * not equal an empty one, so a missing field and an empty field compare unequal.
     */
    override fun equals(other: Any?): Boolean = other is GetUnsubscriptionsResponse && emailUnsubscriptions == other.emailUnsubscriptions && pushUnsubscriptions == other.pushUnsubscriptions && smsUnsubscriptions == other.smsUnsubscriptions && voiceUnsubscriptions == other.voiceUnsubscriptions

    override fun hashCode(): Int = java.util.Objects.hash(emailUnsubscriptions, pushUnsubscriptions, smsUnsubscriptions, voiceUnsubscriptions)

    override fun toString(): String = "GetUnsubscriptionsResponse(emailUnsubscriptions=$emailUnsubscriptions, pushUnsubscriptions=$pushUnsubscriptions, smsUnsubscriptions=$smsUnsubscriptions, voiceUnsubscriptions=$voiceUnsubscriptions)"

    open class Builder(
        private var emailUnsubscriptions: ImmutableMap<EmailAddress, ChannelUnsubscription>? = null,
        private var pushUnsubscriptions: ImmutableMap<AppName, ChannelUnsubscription>? = null,
        private var smsUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null,
        private var voiceUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>? = null
    ) {
        /**
         * Stores the given map reference without copying it. An ImmutableMap cannot hold null keys
         * or values, so every entry here has both.
         */
        open fun emailUnsubscriptions(emailUnsubscriptions: ImmutableMap<EmailAddress, ChannelUnsubscription>?) = apply { this.emailUnsubscriptions = emailUnsubscriptions }
        open fun pushUnsubscriptions(pushUnsubscriptions: ImmutableMap<AppName, ChannelUnsubscription>?) = apply { this.pushUnsubscriptions = pushUnsubscriptions }
        open fun smsUnsubscriptions(smsUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>?) = apply { this.smsUnsubscriptions = smsUnsubscriptions }
        open fun voiceUnsubscriptions(voiceUnsubscriptions: ImmutableMap<PhoneNumber, ChannelUnsubscription>?) = apply { this.voiceUnsubscriptions = voiceUnsubscriptions }
        /**
         * Passes the maps in declaration order, so each builder setter lands in the matching
         * field.
         */
        open fun build(): GetUnsubscriptionsResponse = GetUnsubscriptionsResponse(emailUnsubscriptions, pushUnsubscriptions, smsUnsubscriptions, voiceUnsubscriptions)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Returns all four maps as null, which is a different value from a response whose maps are
         * empty.
         */
        @JvmStatic
        fun stub(): GetUnsubscriptionsResponse = GetUnsubscriptionsResponse()
    }
}
