/*
 * Carries a required OfferUUID and optional AcceptOptions as a BaseActionElement, serialized
 * through the Gson adapter in its annotation. toBuilder copies both fields into a Builder, whose
 * build enforces only the UUID. stub fills the UUID by wrapping a random value with OfferUUID.wrap
 * and takes acceptOptions from RandomUtil.nullableOf around AcceptOptions.stub.
 * builderWithDefaults exposes that stub as an editable Builder.
 */
package com.uber.model.core.generated.rtapi.models.offers.offeractions

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AcceptOfferActionElement_GsonTypeAdapter::class)
data class AcceptOfferActionElement(
        @get:JvmName("offerUUID") val offerUUID: OfferUUID,
        @get:JvmName("acceptOptions") val acceptOptions: AcceptOptions? = null) : BaseActionElement {

    fun toBuilder(): Builder = Builder(
            offerUUID = offerUUID,
            acceptOptions = acceptOptions)

    open class Builder(
            private var offerUUID: OfferUUID? = null,
            private var acceptOptions: AcceptOptions? = null) {
        fun offerUUID(offerUUID: OfferUUID) = apply { this.offerUUID = offerUUID }
        // Takes a nullable value, so options copied in by toBuilder can be cleared.
        fun acceptOptions(acceptOptions: AcceptOptions?) = apply {
            this.acceptOptions = acceptOptions
        }

        // Only offerUUID throws when unset, while acceptOptions passes through as null, matching
        // the constructor default.
        fun build(): AcceptOfferActionElement = AcceptOfferActionElement(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                acceptOptions = acceptOptions)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): AcceptOfferActionElement = AcceptOfferActionElement(
                offerUUID = RandomUtil.randomUuidTypedef { OfferUUID.wrap(it) },
                acceptOptions = RandomUtil.nullableOf { AcceptOptions.stub() })
    }
}
