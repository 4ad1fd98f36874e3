/*
 * Immutable wrapper around an optional ConsumerMessage. Its Builder's build() never fails, because
 * the field may stay null. toBuilder() copies the current value into a new Builder, which is the
 * way to make an edited copy.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message.ConsumerMessage
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(FreightLanneRaCard_GsonTypeAdapter::class)
data class FreightLanneRaCard(
    @get:JvmName("eaterMessage") val eaterMessage: ConsumerMessage? = null
) {

    fun toBuilder(): Builder = Builder(eaterMessage)

    open class Builder(
        private var eaterMessage: ConsumerMessage? = null
    ) {

        // Accepts null, which clears any message that toBuilder() copied in.
        open fun eaterMessage(eaterMessage: ConsumerMessage?): Builder = apply { this.eaterMessage = eaterMessage }

        open fun build(): FreightLanneRaCard = FreightLanneRaCard(
            eaterMessage = eaterMessage
        )
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): FreightLanneRaCard = FreightLanneRaCard(
            RandomUtil.nullableOf(ConsumerMessage.Companion::stub)
        )
    }

}
