/*
 * Wraps an optional ScaledOffersActionData together with an optional sendActionResponse flag as a
 * BaseActionElement, and is serialized through its Gson adapter. Builder, toBuilder, stub and
 * builderWithDefaults follow the same pattern as the action data type.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers

import com.uber.jenga.models.serverdrivenbindings.BaseActionElement
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/** Scaled offers action element. */
@GsonSerializable(ScaledOffersActionElement_GsonTypeAdapter::class)
data class ScaledOffersActionElement(
    @get:JvmName("actionData") val actionData: ScaledOffersActionData? = null,
    @get:JvmName("sendActionResponse") val sendActionResponse: Boolean? = null
) : BaseActionElement {

    fun toBuilder(): Builder {
        return Builder(actionData, sendActionResponse)
    }

    class Builder(
        private var actionData: ScaledOffersActionData? = null,
        private var sendActionResponse: Boolean? = null
    ) {
        fun actionData(actionData: ScaledOffersActionData?): Builder {
            this.actionData = actionData
            return this
        }

        fun sendActionResponse(sendActionResponse: Boolean?): Builder {
            this.sendActionResponse = sendActionResponse
            return this
        }

        /**
         * Nothing is required here, so build never throws; builder().build() gives an element with
         * both fields null.
         */
        fun build(): ScaledOffersActionElement {
            return ScaledOffersActionElement(
                actionData,
                sendActionResponse
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return ScaledOffersActionElement.stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ScaledOffersActionElement {
            // The action data comes from ScaledOffersActionData's stub, so a stub element can
            // carry a fully random nested action.
            return ScaledOffersActionElement(
                RandomUtil.nullableOf(ScaledOffersActionData.Companion::stub),
                RandomUtil.nullableRandomBoolean()
            )
        }
    }
}
