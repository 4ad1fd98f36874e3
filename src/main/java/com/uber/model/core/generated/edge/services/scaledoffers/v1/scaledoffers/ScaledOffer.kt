/*
 * Holds five optional values that describe a scaled offer, each defaulting to null, in an
 * immutable data class. A nested Builder keeps the same five values as mutable private state. Each
 * setter assigns one value and returns the same builder so calls can chain, and build copies the
 * values into a new instance. toBuilder seeds a builder from an existing instance, and stub fills
 * every field through RandomUtil helpers, which builderWithDefaults then turns into a builder.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.bindings.model.BooleanBinding
import com.uber.model.core.generated.features.model.MideNexFeature
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScaledOffer_GsonTypeAdapter::class)
data class ScaledOffer(

     @get:JvmName("feature")
     val feature: MideNexFeature? = null,

     @get:JvmName("scaledOfferProviderContext")
     val scaledOfferProviderContext: ScaledOfferProviderContext? = null,

     @get:JvmName("scaledOfferName")
     val scaledOfferName: String? = null,

     @get:JvmName("isApplicable")
     val isApplicable: BooleanBinding? = null,

     @get:JvmName("scaledOfferTemplateType")
     val scaledOfferTemplateType: ScaledOfferTemplateType? = null,

    ) {



     /**
      * The constructor parameters are also the builder's starting state; all of them default to
      * null, so builder() starts with every field empty.
      */
     class Builder(private var feature:MideNexFeature? = null,
                     private var scaledOfferProviderContext:ScaledOfferProviderContext? = null,
                     private var scaledOfferName:String? = null,
                     private var isApplicable:BooleanBinding? = null,
                     private var scaledOfferTemplateType:ScaledOfferTemplateType? = null) {




         fun feature(feature:MideNexFeature?) = apply { this.feature = feature }

         fun scaledOfferProviderContext(scaledOfferProviderContext:ScaledOfferProviderContext?) = apply { this.scaledOfferProviderContext = scaledOfferProviderContext }

         fun scaledOfferName(scaledOfferName:String?) = apply { this.scaledOfferName = scaledOfferName }

         fun isApplicable(isApplicable:BooleanBinding?) = apply { this.isApplicable = isApplicable }

         fun scaledOfferTemplateType(scaledOfferTemplateType:ScaledOfferTemplateType?) = apply { this.scaledOfferTemplateType = scaledOfferTemplateType }
        /**
         * Each call creates a new instance from the current values, so later setter calls on this
         * builder never change an instance that was already built.
         */
        fun build()= com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers.ScaledOffer(feature,scaledOfferProviderContext,scaledOfferName,isApplicable,scaledOfferTemplateType)

    }

    /**
     * Passes the values in constructor order, so calling build() straight away gives an instance
     * equal to this one under data-class equality.
     */
    fun toBuilder() = Builder(feature,scaledOfferProviderContext,scaledOfferName,isApplicable,scaledOfferTemplateType)

    companion object {
        @JvmStatic fun builder() = Builder()

        @JvmStatic fun builderWithDefaults() = stub().toBuilder()

        // Nested types are filled by their own stub functions and the template type by a member of
        // its Java class, so the result depends on RandomUtil and differs between calls.
        @JvmStatic
        fun stub() = ScaledOffer(feature= RandomUtil.nullableOf(
            MideNexFeature.Companion::stub),scaledOfferProviderContext= RandomUtil.nullableOf(
            ScaledOfferProviderContext.Companion::stub),scaledOfferName= RandomUtil.nullableRandomString(),isApplicable= RandomUtil.nullableOf(
            BooleanBinding.Companion::stub),scaledOfferTemplateType= RandomUtil.nullableRandomMemberOf(
            ScaledOfferTemplateType::class.java))
    }

    
}
