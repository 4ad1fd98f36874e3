/*
 * Holds one optional flag for a marketing preference, read and written by the adapter in the
 * annotation. Equality, hashing and toString all depend on that one flag alone. A Builder sets it,
 * and stub() leaves it null.
 */
package com.uber.model.core.generated.rtapi.services.userconsents

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(MarketingPreference_GsonTypeAdapter::class)
open class MarketingPreference(
    private val isUnsubscribed: Boolean? = null
) {
    /**
     * Null, true and false are three separate states, and null means the flag was never set.
     */
    open fun isUnsubscribed(): Boolean? = isUnsubscribed

    /**
     * Two instances whose flags are both null are equal, and so are two whose flags are both true.
     */
    override fun equals(other: Any?): Boolean = other is MarketingPreference && isUnsubscribed == other.isUnsubscribed

    /**
     * A null flag still hashes to a fixed value, so null instances agree with equals.
     */
    override fun hashCode(): Int = java.util.Objects.hash(isUnsubscribed)

    override fun toString(): String = "MarketingPreference(isUnsubscribed=$isUnsubscribed)"

    open class Builder(
        private var isUnsubscribed: Boolean? = null
    ) {
        open fun isUnsubscribed(isUnsubscribed: Boolean?) = apply { this.isUnsubscribed = isUnsubscribed }
        open fun build(): MarketingPreference = MarketingPreference(isUnsubscribed)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): MarketingPreference = MarketingPreference()
    }
}
