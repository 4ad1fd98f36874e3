/*
 * Holds the two optional payloads an action item can carry as read-only values. Gson conversion
 * goes through the adapter named in the annotation, and JvmName keeps the Java getters on the bare
 * property names. Instances come from the constructor, from Builder through builder() or
 * toBuilder(), or from stub(). builderWithDefaults() chains stub() into toBuilder(). A Builder
 * holds its own mutable copy of each field, so editing it never changes the instance it came from.
 */
package com.uber.model.core.generated.ue.types.ordercommon

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Payload of an action item. All field(s) are optional; which one is set depends on the kind of action item.
 */
@GsonSerializable(ActionItemValue_GsonTypeAdapter::class)
data class ActionItemValue(
        @get:JvmName("shareDeliveryTrackingActionItemPayload")
        val shareDeliveryTrackingActionItemPayload: ShareDeliveryTrackingActionItemPayload? = null,
        @get:JvmName("callStoreActionItemPayload")
        val callStoreActionItemPayload: CallStoreActionItemPayload? = null
) {

    class Builder(
            private var shareDeliveryTrackingActionItemPayload: ShareDeliveryTrackingActionItemPayload? = null,
            private var callStoreActionItemPayload: CallStoreActionItemPayload? = null
    ) {
        /**
         * apply returns this same Builder, so setters chain, as in
         * builder().callStoreActionItemPayload(p).build(). Passing null clears the field.
         */
        fun shareDeliveryTrackingActionItemPayload(shareDeliveryTrackingActionItemPayload: ShareDeliveryTrackingActionItemPayload?) = apply {
            this.shareDeliveryTrackingActionItemPayload = shareDeliveryTrackingActionItemPayload
        }
        fun callStoreActionItemPayload(callStoreActionItemPayload: CallStoreActionItemPayload?) = apply {
            this.callStoreActionItemPayload = callStoreActionItemPayload
        }
        /**
         * Each call makes a new ActionItemValue from the Builder's current fields, so one Builder
         * can produce several separate instances.
         */
        fun build(): ActionItemValue = ActionItemValue(
                shareDeliveryTrackingActionItemPayload = shareDeliveryTrackingActionItemPayload,
                callStoreActionItemPayload = callStoreActionItemPayload
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * Unlike builder(), whose fields all start null, this starts from the field values of a
         * fresh stub().
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub() = ActionItemValue(
                shareDeliveryTrackingActionItemPayload = RandomUtil.nullableOf { ShareDeliveryTrackingActionItemPayload.stub() },
                callStoreActionItemPayload = RandomUtil.nullableOf { CallStoreActionItemPayload.stub() }
        )
    }

    fun toBuilder(): Builder = Builder(
            shareDeliveryTrackingActionItemPayload = shareDeliveryTrackingActionItemPayload,
            callStoreActionItemPayload = callStoreActionItemPayload
    )
}
