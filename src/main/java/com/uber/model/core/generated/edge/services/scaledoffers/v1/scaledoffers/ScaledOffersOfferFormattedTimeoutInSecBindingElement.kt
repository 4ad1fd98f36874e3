/*
 * Holds a single scaledOfferName string as a data binding element typed to String, serialized
 * through its Gson type adapter. Instances come from the constructor, from Builder, or from stub,
 * which fills the name with a random string. toBuilder and builderWithDefaults copy an existing
 * instance back into a Builder so it can be edited.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ScaledOffersOfferFormattedTimeoutInSecBindingElement_GsonTypeAdapter::class)
data class ScaledOffersOfferFormattedTimeoutInSecBindingElement(
    @get:JvmName("scaledOfferName") val scaledOfferName: String
) : BaseDataBindingElement<String> {

    fun toBuilder() = Builder(scaledOfferName = scaledOfferName)

    class Builder(
        private var scaledOfferName: String? = null
    ) {
        fun scaledOfferName(scaledOfferName: String) = apply { this.scaledOfferName = scaledOfferName }
        // Throws NullPointerException when scaledOfferName was never set, so builder().build()
        // fails while builderWithDefaults().build() succeeds.
        fun build() = ScaledOffersOfferFormattedTimeoutInSecBindingElement(
            scaledOfferName = scaledOfferName ?: throw NullPointerException("scaledOfferName is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = ScaledOffersOfferFormattedTimeoutInSecBindingElement(scaledOfferName = RandomUtil.randomString())
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

    }
}
