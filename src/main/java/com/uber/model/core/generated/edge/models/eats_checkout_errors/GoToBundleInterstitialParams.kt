/*
 * Wraps one optional store id string and compares instances by that value. A Builder gathers the
 * id through chained setters, since apply returns the same Builder, and build() passes it to the
 * constructor. stub() yields an instance whose id is null.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_errors

import com.uber.model.core.adapter.gson.GsonSerializable

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(GoToBundleInterstitialParams_GsonTypeAdapter::class)
open class GoToBundleInterstitialParams(
    private val storeUUID: String? = null
) {
    open fun storeUUID(): String? = storeUUID

    /**
     * Uses an is check, so an instance of a subclass compares equal when its id matches.
     */
    override fun equals(other: Any?): Boolean = other is GoToBundleInterstitialParams && storeUUID == other.storeUUID

    override fun hashCode(): Int = java.util.Objects.hash(storeUUID)

    override fun toString(): String = "GoToBundleInterstitialParams(storeUUID=$storeUUID)"

    open class Builder(
        private var storeUUID: String? = null
    ) {
        open fun storeUUID(storeUUID: String?) = apply { this.storeUUID = storeUUID }
        open fun build(): GoToBundleInterstitialParams = GoToBundleInterstitialParams(storeUUID)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): GoToBundleInterstitialParams = GoToBundleInterstitialParams()
    }
}
