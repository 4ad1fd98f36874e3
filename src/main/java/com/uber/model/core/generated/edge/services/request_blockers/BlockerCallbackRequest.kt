/*
 * Wraps one optional BlockerCallbackUActionData, with hand-written equals, hashCode and toString
 * and an open Builder. stub() returns an instance with no data.
 */
package com.uber.model.core.generated.edge.services.request_blockers

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.uaction.model.BlockerCallbackUActionData

/**
 * Written from its Gson type adapter: the fields that adapter reads and writes, all optional.
 */
@GsonSerializable(BlockerCallbackRequest_GsonTypeAdapter::class)
open class BlockerCallbackRequest(
    private val blockerCallbackData: BlockerCallbackUActionData? = null
) {
    open fun blockerCallbackData(): BlockerCallbackUActionData? = blockerCallbackData

    /**
     * Equality accepts any BlockerCallbackRequest, subclasses included, and compares only
     * blockerCallbackData. hashCode agrees with it, and with null data Objects.hash gives 31.
     */
    override fun equals(other: Any?): Boolean = other is BlockerCallbackRequest && blockerCallbackData == other.blockerCallbackData

    override fun hashCode(): Int = java.util.Objects.hash(blockerCallbackData)

    override fun toString(): String = "BlockerCallbackRequest(blockerCallbackData=$blockerCallbackData)"

    open class Builder(
        private var blockerCallbackData: BlockerCallbackUActionData? = null
    ) {
        open fun blockerCallbackData(blockerCallbackData: BlockerCallbackUActionData?) = apply { this.blockerCallbackData = blockerCallbackData }
        /**
         * build passes the current field straight to the constructor, so an untouched Builder
         * yields the same result as stub().
         */
        open fun build(): BlockerCallbackRequest = BlockerCallbackRequest(blockerCallbackData)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): BlockerCallbackRequest = BlockerCallbackRequest()
    }
}
