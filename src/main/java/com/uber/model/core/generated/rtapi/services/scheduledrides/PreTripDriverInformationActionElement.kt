/*
 * Holds two optional strings in an immutable value. It is built directly, through the fluent
 * Builder, or as an all-null stub.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(PreTripDriverInformationActionElement_GsonTypeAdapter::class)
open class PreTripDriverInformationActionElement(
    private val deeplink: String? = null,
    private val phoneNumber: String? = null
) {
    open fun deeplink(): String? = deeplink
    open fun phoneNumber(): String? = phoneNumber

    /**
     * Two instances are equal only when both strings match, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean = other is PreTripDriverInformationActionElement && deeplink == other.deeplink && phoneNumber == other.phoneNumber

    override fun hashCode(): Int = java.util.Objects.hash(deeplink, phoneNumber)

    /**
     * An absent field prints as null, as in PreTripDriverInformationActionElement(deeplink=null,
     * phoneNumber=null) for the stub.
     */
    override fun toString(): String = "PreTripDriverInformationActionElement(deeplink=$deeplink, phoneNumber=$phoneNumber)"

    /**
     * build copies the current values into a new instance, so the builder can be changed and built
     * again without altering earlier results.
     */
    open class Builder(
        private var deeplink: String? = null,
        private var phoneNumber: String? = null
    ) {
        open fun deeplink(deeplink: String?) = apply { this.deeplink = deeplink }
        open fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        open fun build(): PreTripDriverInformationActionElement = PreTripDriverInformationActionElement(deeplink, phoneNumber)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * The stub equals builder().build(), since both leave every field null.
         */
        @JvmStatic
        fun stub(): PreTripDriverInformationActionElement = PreTripDriverInformationActionElement()
    }
}
