/*
 * Wraps a single optional share text for the share-delivery-tracking action item. Gson conversion
 * goes through the adapter named in the annotation, and the Java getter keeps the name shareText.
 */
package com.uber.model.core.generated.ue.types.ordercommon

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ShareDeliveryTrackingActionItemPayload_GsonTypeAdapter::class)
data class ShareDeliveryTrackingActionItemPayload(
        @get:JvmName("shareText")
        val shareText: String? = null
) {

    class Builder(
            private var shareText: String? = null
    ) {
        /**
         * Returns this Builder through apply so calls chain. Passing null makes build() produce an
         * instance with no share text.
         */
        fun shareText(shareText: String?) = apply {
            this.shareText = shareText
        }
        fun build(): ShareDeliveryTrackingActionItemPayload = ShareDeliveryTrackingActionItemPayload(
                shareText = shareText
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub() = ShareDeliveryTrackingActionItemPayload(
                shareText = RandomUtil.nullableRandomString()
        )
    }

    fun toBuilder(): Builder = Builder(
            shareText = shareText
    )
}
