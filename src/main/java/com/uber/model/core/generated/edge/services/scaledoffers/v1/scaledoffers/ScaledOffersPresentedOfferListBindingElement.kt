/*
 * Declares a data binding element typed to List<String> that carries no serialized data of its
 * own; its only property is a transient internal placeholder.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.jenga.models.serverdrivenbindings.BaseDataBindingElement
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(ScaledOffersPresentedOfferListBindingElement_GsonTypeAdapter::class)
data class ScaledOffersPresentedOfferListBindingElement(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) : BaseDataBindingElement<List<String>> {

    class Builder(
        ) {
        /**
         * The placeholder is left null here and in stub, so every instance built this way equals
         * every other one.
         */
        fun build() = ScaledOffersPresentedOfferListBindingElement(
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = ScaledOffersPresentedOfferListBindingElement()

    }
}
