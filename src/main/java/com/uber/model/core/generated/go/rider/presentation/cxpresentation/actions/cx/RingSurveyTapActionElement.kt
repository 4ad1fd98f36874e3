/*
 * Records an optional integer index and an optional singleCard flag as a BaseActionElement. Both
 * fields are nullable, so a caller can set either, both or neither. toBuilder copies both into a
 * Builder, whose setters each return the same Builder for chaining, and build passes both values
 * to the constructor in one step.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.actions.cx

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RingSurveyTapActionElement_GsonTypeAdapter::class)
data class RingSurveyTapActionElement(
    @get:JvmName("index") val index: Int? = null,
    @get:JvmName("singleCard") val singleCard: Boolean? = null,
) : BaseActionElement {

    fun toBuilder() = Builder(index, singleCard)

    class Builder(
        private var index: Int? = null,
        private var singleCard: Boolean? = null,
    ) {
        // No range check: build accepts any Int, including a negative one, or null.
        fun index(index: Int?) = apply { this.index = index }
        // Setting null here makes the flag unknown, which is not the same as false.
        fun singleCard(singleCard: Boolean?) = apply { this.singleCard = singleCard }
        fun build() = RingSurveyTapActionElement(
            index = index,
            singleCard = singleCard,
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Both fields are drawn on their own, so a stub may have an index with a null flag or the
         * reverse.
         */
        @JvmStatic
        fun stub() = RingSurveyTapActionElement(
            index = RandomUtil.nullableRandomInt(),
            singleCard = RandomUtil.nullableRandomBoolean(),
        )
    }
}
