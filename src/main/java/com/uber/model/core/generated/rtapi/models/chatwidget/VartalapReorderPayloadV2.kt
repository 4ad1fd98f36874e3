/*
 * Wraps a list of VartalapReorderPayload entries together with a required messageId and an
 * optional shouldShowLoadMore flag. It uses the same Builder pattern: setters record values,
 * build() enforces both required fields and copies the list into an ImmutableList, and toBuilder()
 * reopens a value for editing. stub() nests random VartalapReorderPayload stubs to make sample
 * instances.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.ue.types.common.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VartalapReorderPayloadV2_GsonTypeAdapter::class)
data class VartalapReorderPayloadV2(
    @get:JvmName("vartalapReorderPayload") val vartalapReorderPayload: ImmutableList<VartalapReorderPayload>,
    @get:JvmName("messageId") val messageId: UUID,
    @get:JvmName("shouldShowLoadMore") val shouldShowLoadMore: Boolean? = null
) {

    /**
     * The stored ImmutableList is handed back as the builder's List, so a toBuilder().build() round trip
     * keeps the same payloads.
     */
    fun toBuilder(): Builder = Builder(
        vartalapReorderPayload = vartalapReorderPayload,
        messageId = messageId,
        shouldShowLoadMore = shouldShowLoadMore
    )

    class Builder(
        private var vartalapReorderPayload: List<VartalapReorderPayload>? = null,
        private var messageId: UUID? = null,
        private var shouldShowLoadMore: Boolean? = null
    ) {

        // An empty list is accepted; only a missing list fails in build().
        fun vartalapReorderPayload(vartalapReorderPayload: List<VartalapReorderPayload>) = apply { this.vartalapReorderPayload = vartalapReorderPayload }
        fun messageId(messageId: UUID) = apply { this.messageId = messageId }
        fun shouldShowLoadMore(shouldShowLoadMore: Boolean?) = apply { this.shouldShowLoadMore = shouldShowLoadMore }
        // Arguments are checked in order, so Builder().messageId(id).build() throws
        // "vartalapReorderPayload is null!" before messageId is looked at. A null list makes the
        // ?.let yield null, which the elvis turns into the exception.
        fun build(): VartalapReorderPayloadV2 = VartalapReorderPayloadV2(
            vartalapReorderPayload = vartalapReorderPayload?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("vartalapReorderPayload is null!"),
            messageId = messageId ?: throw NullPointerException("messageId is null!"),
            shouldShowLoadMore = shouldShowLoadMore
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * The list holds random VartalapReorderPayload stubs, and messageId wraps a random value
         * through UUID.wrap.
         */
        @JvmStatic
        fun stub() = VartalapReorderPayloadV2(
            vartalapReorderPayload = ImmutableList.copyOf(RandomUtil.randomListOf { VartalapReorderPayload.stub() }),
            messageId = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            shouldShowLoadMore = RandomUtil.nullableRandomBoolean()
        )
    }
}
