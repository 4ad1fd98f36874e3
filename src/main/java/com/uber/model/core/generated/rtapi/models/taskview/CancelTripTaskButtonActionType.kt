/*
 * CancelTripTaskButtonActionType carries one optional cancelFeedbackID and follows the same
 * immutable value, Builder, stub pattern, with toBuilder() copying the value into a Builder and
 * build() creating a new instance.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CancelTripTaskButtonActionType_GsonTypeAdapter::class)
data class CancelTripTaskButtonActionType(
    @get:JvmName("cancelFeedbackID")
    val cancelFeedbackID: String? = null
) {
    fun toBuilder(): Builder = Builder(
        cancelFeedbackID
    )

    class Builder(
        private var cancelFeedbackID: String? = null
    ) {
        fun cancelFeedbackID(cancelFeedbackID: String?) = apply {
            this.cancelFeedbackID = cancelFeedbackID
        }

        fun build(): CancelTripTaskButtonActionType = CancelTripTaskButtonActionType(
            cancelFeedbackID = cancelFeedbackID
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = CancelTripTaskButtonActionType(
            cancelFeedbackID = RandomUtil.nullableRandomString()
        )

        /**
         * This builder starts from stub(), so cancelFeedbackID holds either a random string or
         * null rather than a fixed default.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()
    }
}
