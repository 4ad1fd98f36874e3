/*
 * Immutable message value that pairs an identifier string with its message data. A nested Builder
 * collects the two fields one at a time, toBuilder copies both back into a Builder, and build()
 * throws NullPointerException for any field still null. stub() fills the identifier from
 * RandomUtil.randomString() and the data from AppMessageData.stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AppMessageV2_GsonTypeAdapter::class)
data class AppMessageV2(
    @get:JvmName("messageUUID") val messageUUID: String,
    @get:JvmName("appMessageData") val appMessageData: AppMessageData
) {
    fun toBuilder(): Builder = Builder(messageUUID, appMessageData)

    class Builder (
        private var messageUUID: String? = null,
        private var appMessageData: AppMessageData? = null
    ) {
        fun messageUUID(messageUUID: String) = apply {
            this.messageUUID = messageUUID
        }

        fun appMessageData(appMessageData: AppMessageData) = apply {
            this.appMessageData = appMessageData
        }

        // Both fields are required. A Builder from builder() with no setter calls fails at the
        // first check, on messageUUID, before appMessageData is looked at.
        fun build(): AppMessageV2 {
            val messageUUID = messageUUID ?: throw NullPointerException("messageUUID is null!")
            val appMessageData = appMessageData ?: throw NullPointerException("appMessageData is null!")

            return AppMessageV2(
                messageUUID = messageUUID,
                appMessageData = appMessageData
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = AppMessageV2(
            messageUUID = RandomUtil.randomString(),
            appMessageData = AppMessageData.stub()
        )
    }
}
