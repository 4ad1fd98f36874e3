/*
 * Wraps one optional ScaledOffersActionData as the request for a scaled-offer action, in an
 * immutable data class. It uses the same pattern as the other models here: the builder holds the
 * one value as mutable state, and toBuilder seeds a builder from an instance. stub fills the value
 * through RandomUtil using the nested type's stub.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScaledOfferActionRequest_GsonTypeAdapter::class)
data class ScaledOfferActionRequest(

     @get:JvmName("scaledOffersActionData")
     val scaledOffersActionData: ScaledOffersActionData? = null,

    ) {



     class Builder(private var scaledOffersActionData:ScaledOffersActionData? = null) {




         fun scaledOffersActionData(scaledOffersActionData:ScaledOffersActionData?) = apply { this.scaledOffersActionData = scaledOffersActionData }
        /**
         * Each call returns a new instance holding the builder's current value, so the builder can
         * be changed and reused after build.
         */
        fun build()= com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers.ScaledOfferActionRequest(scaledOffersActionData)

    }

    fun toBuilder() = Builder(scaledOffersActionData)

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = ScaledOfferActionRequest(scaledOffersActionData= RandomUtil.nullableOf(
            ScaledOffersActionData.Companion::stub))
    }

    
}
